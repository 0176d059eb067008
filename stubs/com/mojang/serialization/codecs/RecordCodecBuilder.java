// Stands in for DataFixerUpper's RecordCodecBuilder: a record as a JSON object of its fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private JsonElement encode(O value) {
        return field.codec().encode().apply(getter.apply(value));
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    public static class Instance<O> {
        private List<RecordCodecBuilder<O, ?>> fields;

        @SafeVarargs
        public final Instance<O> group(RecordCodecBuilder<O, ?>... fields) {
            this.fields = List.of(fields);
            return this;
        }

        /**
         * Accepts only a three-field constructor, unlike DataFixerUpper, whose Instance takes many
         * more fields.
         */
        public <A, B, C> Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
            return new Codec<>(value -> {
                JsonObject json = new JsonObject();
                fields.forEach(f -> json.add(f.field.name(), f.encode(value)));
                return json;
            }, json -> {
                Object[] values = fields.stream()
                        .map(f -> f.field.codec().decode().apply(json.getAsJsonObject().get(f.field.name()))).toArray();
                return constructor.apply((A) values[0], (B) values[1], (C) values[2]);
            });
        }
    }
}
