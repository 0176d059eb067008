/*
 * A single-stack wearable item that records which clothing slot it fills, its wool dye color and a
 * clothing type name, each fixed at construction and exposed through getters. Its tooltip adds a
 * slot line, a line shown only for body-slot items, and an equip hint, placed ahead of whatever
 * the base item adds.
 */
package com.syvatia.wolf.item;

import com.syvatia.wolf.data.ClothingSlot;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Clothing item for wolf dressing system.
 * Each item has a clothing slot, wool color, and clothing type.
 */
public class WolfClothingItem extends Item {

    private final ClothingSlot clothingSlot;
    private final DyeColor woolColor;
    private final String clothingType;

    public WolfClothingItem(Properties properties, ClothingSlot clothingSlot, DyeColor woolColor, String clothingType) {
        // The stack size is forced to one whatever the caller's properties say.
        super(properties.stacksTo(1));
        this.clothingSlot = clothingSlot;
        this.woolColor = woolColor;
        this.clothingType = clothingType;
    }

    public ClothingSlot getClothingSlot() {
        return clothingSlot;
    }

    public DyeColor getWoolColor() {
        return woolColor;
    }

    public String getClothingType() {
        return clothingType;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // The slot name comes from a nested translation key built from the slot's serialized name,
        // passed as the argument of the outer key; the colors are RGB values.
        tooltipComponents.add(Component.translatable("tooltip.wolf.slot", 
            Component.translatable("tooltip.wolf.slot." + clothingSlot.getSerializedName()))
            .withStyle(style -> style.withColor(0xAAAAAA)));
        
        // Only BODY-slot clothing gets the italic monogram line.
        if (clothingSlot == ClothingSlot.BODY) {
            tooltipComponents.add(Component.translatable("tooltip.wolf.monogram")
                .withStyle(style -> style.withColor(0xD4AF37).withItalic(true)));
        }
        
        tooltipComponents.add(Component.translatable("tooltip.wolf.equip")
            .withStyle(style -> style.withColor(0x777777)));
        
        // Calling the base method last puts its lines below these three.
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }
}
