// Stands in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public interface SoundEvents {
    Holder<SoundEvent> ARMOR_EQUIP_LEATHER = new Holder<>(
            new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "item.armor.equip_leather")));
}
