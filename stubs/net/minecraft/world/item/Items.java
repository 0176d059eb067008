// Stands in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public interface Items {
    /**
     * A plain Item here, whereas in Minecraft white wool is a BlockItem tied to its block.
     */
    Item WHITE_WOOL = Registries.ITEM.register(
            ResourceLocation.fromNamespaceAndPath("minecraft", "white_wool"), new Item(new Item.Properties()));
}
