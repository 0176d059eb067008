/*
 * Declares a deferred creative tab under the "wolf" namespace that lists every clothing item from
 * WolfItems. The tab is queued for registration once register is called with the mod event bus.
 */
package com.syvatia.wolf.registry;

import com.syvatia.wolf.item.WolfClothingItem;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WolfCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = 
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "wolf");
    
    public static final Supplier<CreativeModeTab> WOLF_FASHION_TAB = CREATIVE_TABS.register(
        "wolf_fashion",
        () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.wolf.wolf_fashion"))
            .icon(() -> {
                // Use a white sweater as the icon
                Supplier<? extends WolfClothingItem> item = WolfItems.getItem("sweater", DyeColor.WHITE);
                // WolfItems.getItem returns null when the type or color is unknown, so white wool
                // is used as the icon in that case.
                return item != null ? item.get().getDefaultInstance() : Items.WHITE_WOOL.getDefaultInstance();
            })
            .displayItems((parameters, output) -> {
                // Add all clothing items to the tab
                for (Supplier<? extends WolfClothingItem> itemSupplier : WolfItems.getAllItems()) {
                    // Each deferred supplier is resolved here, only when the tab's contents are
                    // built, in the order getAllItems gives.
                    output.accept(itemSupplier.get());
                }
            })
            .build()
    );
    
    public static void register(IEventBus modEventBus) {
        // Without this call on the mod event bus, the tab is never added to the registry.
        CREATIVE_TABS.register(modEventBus);
    }
}
