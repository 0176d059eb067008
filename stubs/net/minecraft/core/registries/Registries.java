// Stands in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public interface Registries {
    /**
     * Holds the registries themselves; Minecraft's Registries holds only their keys.
     */
    Registry<Item> ITEM = new Registry<>();
    Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
}
