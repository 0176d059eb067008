/*
 * Builds the full clothing catalogue when the class loads: each type name in the three arrays is
 * paired with each DyeColor value, and one item is queued in a deferred register under the "wolf"
 * namespace for each pair. The same suppliers are indexed by type and then by color, which the
 * lookup helpers read and the creative tab uses. That makes twelve types times the number of dye
 * colors. Calling register hands the queue to the mod event bus, and the items are only
 * constructed when that registration runs.
 */
package com.syvatia.wolf.registry;

import com.syvatia.wolf.data.ClothingSlot;
import com.syvatia.wolf.item.WolfClothingItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WolfItems {
    
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "wolf");
    
    // Map of clothing item type to color to item
    public static final Map<String, Map<DyeColor, Supplier<? extends WolfClothingItem>>> CLOTHING_ITEMS = new LinkedHashMap<>();
    
    // List of all clothing item types
    private static final String[] BODY_TYPES = {"sweater", "vest", "coat"};
    private static final String[] HEAD_TYPES = {"top_hat", "beanie", "baseball_cap", "cowboy_hat", "crown", "wizard_hat"};
    private static final String[] PAWS_TYPES = {"wool_booties", "leather_boots", "rain_boots"};
    
    static {
        // Register all body clothing items
        for (String type : BODY_TYPES) {
            // Each type gets its own color map, so the color keys of different types never
            // collide.
            Map<DyeColor, Supplier<? extends WolfClothingItem>> colorMap = new LinkedHashMap<>();
            for (DyeColor color : DyeColor.values()) {
                // Registry ids are color name, underscore, then type; white with sweater gives
                // "white_sweater".
                String id = color.getName() + "_" + type;
                // The lambda captures this iteration's color and type and runs only when the
                // registry fires, so no item object exists yet.
                Supplier<WolfClothingItem> itemSupplier = ITEMS.register(id, 
                    () -> new WolfClothingItem(
                        new Item.Properties(),
                        ClothingSlot.BODY,
                        color,
                        type
                    )
                );
                colorMap.put(color, itemSupplier);
            }
            // A type name repeated across the arrays would replace the earlier color map here.
            CLOTHING_ITEMS.put(type, colorMap);
        }
        
        // Register all head clothing items
        for (String type : HEAD_TYPES) {
            Map<DyeColor, Supplier<? extends WolfClothingItem>> colorMap = new LinkedHashMap<>();
            for (DyeColor color : DyeColor.values()) {
                String id = color.getName() + "_" + type;
                Supplier<WolfClothingItem> itemSupplier = ITEMS.register(id,
                    () -> new WolfClothingItem(
                        new Item.Properties(),
                        ClothingSlot.HEAD,
                        color,
                        type
                    )
                );
                colorMap.put(color, itemSupplier);
            }
            CLOTHING_ITEMS.put(type, colorMap);
        }
        
        // Register all paw clothing items
        for (String type : PAWS_TYPES) {
            Map<DyeColor, Supplier<? extends WolfClothingItem>> colorMap = new LinkedHashMap<>();
            for (DyeColor color : DyeColor.values()) {
                String id = color.getName() + "_" + type;
                Supplier<WolfClothingItem> itemSupplier = ITEMS.register(id,
                    () -> new WolfClothingItem(
                        new Item.Properties(),
                        ClothingSlot.PAWS,
                        color,
                        type
                    )
                );
                colorMap.put(color, itemSupplier);
            }
            CLOTHING_ITEMS.put(type, colorMap);
        }
    }
    
    /**
     * Gets all items of a specific clothing type, across all colors.
     */
    public static Collection<Supplier<? extends WolfClothingItem>> getItemsOfType(String type) {
        // An unknown type yields an empty collection rather than null; a known one returns the
        // color map's values view.
        return CLOTHING_ITEMS.getOrDefault(type, Collections.emptyMap()).values();
    }
    
    /**
     * Gets a specific item by type and color.
     */
    public static Supplier<? extends WolfClothingItem> getItem(String type, DyeColor color) {
        // Returns null if the type is unknown or the color has no entry; WolfCreativeTab relies on
        // this to fall back.
        return CLOTHING_ITEMS.getOrDefault(type, Collections.emptyMap()).get(color);
    }
    
    /**
     * Gets all clothing items.
     */
    public static List<Supplier<? extends WolfClothingItem>> getAllItems() {
        // A new list is built on each call, so callers may modify it without touching the index.
        List<Supplier<? extends WolfClothingItem>> all = new ArrayList<>();
        for (Map<DyeColor, Supplier<? extends WolfClothingItem>> colorMap : CLOTHING_ITEMS.values()) {
            all.addAll(colorMap.values());
        }
        return all;
    }
    
    public static void register(IEventBus modEventBus) {
        // Calling this first loads the class, so the static block has queued every item before the
        // register is attached to the bus.
        ITEMS.register(modEventBus);
    }
}
