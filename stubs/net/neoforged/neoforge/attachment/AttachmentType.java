// Stands in for NeoForge's AttachmentType; it is its own builder.
package net.neoforged.neoforge.attachment;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public class AttachmentType<T> {
    public final Supplier<T> defaultValue;
    public Codec<T> codec;

    private AttachmentType(Supplier<T> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) {
        return new AttachmentType<>(defaultValue);
    }

    public AttachmentType<T> serialize(Codec<T> codec) {
        this.codec = codec;
        return this;
    }

    public AttachmentType<T> build() {
        return this;
    }

    /**
     * Not part of NeoForge's AttachmentType; it encodes through the codec that serialize sets.
     */
    public JsonElement write(Object data) {
        return codec.encode().apply((T) data);
    }
}
