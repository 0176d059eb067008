// Stands in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

import java.util.List;

public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    public Item asItem() {
        return this;
    }

    public String getDescriptionId() {
        var id = Registries.ITEM.getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this, 1);
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents,
                                TooltipFlag tooltipFlag) {
    }

    public static class Properties {
        /**
         * Ignores the size, unlike Minecraft, which sets the item's maximum stack size.
         */
        public Properties stacksTo(int maxStackSize) {
            return this;
        }
    }

    public interface TooltipContext {
    }
}
