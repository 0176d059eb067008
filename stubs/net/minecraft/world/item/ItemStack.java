// Stands in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    /** An empty stack is written as {}, any other as its item's id and count. */
    public static final Codec<ItemStack> OPTIONAL_CODEC = new Codec<>(stack -> {
        JsonObject json = new JsonObject();
        if (!stack.isEmpty()) {
            json.addProperty("id", Registries.ITEM.getKey(stack.item).toString());
            json.addProperty("count", stack.count);
        }
        return json;
    }, json -> {
        JsonObject object = json.getAsJsonObject();
        return object.has("id") ? new ItemStack(Registries.ITEM.get(ResourceLocation.parse(
                object.get("id").getAsString())), object.get("count").getAsInt()) : EMPTY;
    });

    private final Item item;
    private int count;

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    /**
     * Gives null for an empty stack, where Minecraft gives the air item.
     */
    public Item getItem() {
        return isEmpty() ? null : item;
    }

    public ItemStack copy() {
        return copyWithCount(count);
    }

    public ItemStack copyWithCount(int count) {
        return isEmpty() ? EMPTY : new ItemStack(item, count);
    }

    public void shrink(int amount) {
        count -= amount;
    }

    /**
     * Prints nothing, or the count and translated name; Minecraft prints the count and the item's
     * id.
     */
    public String toString() {
        return isEmpty() ? "nothing" : count + " " + Component.translatable(item.getDescriptionId()).getString();
    }
}
