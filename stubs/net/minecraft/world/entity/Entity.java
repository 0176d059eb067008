// Stands in for Minecraft's Entity.
package net.minecraft.world.entity;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import java.util.HashMap;
import java.util.Map;

public class Entity {
    private final Level level;
    protected double x, y, z;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, key -> type.defaultValue.get());
    }

    public <T> void setData(AttachmentType<T> type, T data) {
        attachments.put(type, data);
    }

    /**
     * Writes only attachments, as JSON; Minecraft's save writes position, identity and more, as
     * NBT.
     */
    public JsonObject save() {
        JsonObject json = new JsonObject();
        attachments.forEach((type, data) ->
                json.add(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), type.write(data)));
        return json;
    }

    public void load(JsonObject json) {
        json.entrySet().forEach(entry -> {
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(entry.getKey()));
            attachments.put(type, type.codec.decode().apply(entry.getValue()));
        });
    }
}
