/*
 * Immutable value holding the one stack per slot that a wolf wears, with a codec that saves each
 * slot under the body, head and paws keys. Changes produce new records through the with methods,
 * so callers must store the returned value. Slot lookups and updates dispatch on the slot enum.
 */
package com.syvatia.wolf.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.ItemStack;

public record WolfClothingData(ItemStack bodySlot, ItemStack headSlot, ItemStack pawsSlot) {

    /**
     * Default with all slots empty; the interact handler writes it back when all clothing is
     * removed.
     */
    public static final WolfClothingData EMPTY = new WolfClothingData(ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY);

    public static final Codec<WolfClothingData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ItemStack.OPTIONAL_CODEC.fieldOf("body").forGetter(WolfClothingData::bodySlot),
            ItemStack.OPTIONAL_CODEC.fieldOf("head").forGetter(WolfClothingData::headSlot),
            ItemStack.OPTIONAL_CODEC.fieldOf("paws").forGetter(WolfClothingData::pawsSlot)
    ).apply(instance, WolfClothingData::new));

    public WolfClothingData withBody(ItemStack stack) {
        return new WolfClothingData(stack, headSlot, pawsSlot);
    }

    public WolfClothingData withHead(ItemStack stack) {
        return new WolfClothingData(bodySlot, stack, pawsSlot);
    }

    public WolfClothingData withPaws(ItemStack stack) {
        return new WolfClothingData(bodySlot, headSlot, stack);
    }

    public ItemStack getSlot(ClothingSlot slot) {
        return switch (slot) {
            case BODY -> bodySlot;
            case HEAD -> headSlot;
            case PAWS -> pawsSlot;
        };
    }

    public WolfClothingData withSlot(ClothingSlot slot, ItemStack stack) {
        return switch (slot) {
            case BODY -> withBody(stack);
            case HEAD -> withHead(stack);
            case PAWS -> withPaws(stack);
        };
    }

    public boolean isEmpty() {
        return bodySlot.isEmpty() && headSlot.isEmpty() && pawsSlot.isEmpty();
    }
}
