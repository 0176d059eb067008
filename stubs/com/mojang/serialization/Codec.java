// Stands in for DataFixerUpper's Codec; JSON stands in for NBT.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.function.Function;

public record Codec<A>(Function<A, JsonElement> encode, Function<JsonElement, A> decode) {
    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
