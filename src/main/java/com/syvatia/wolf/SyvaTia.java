/*
 * Entry point the mod loader constructs with the mod event bus. It logs start-up, passes that bus
 * to the item, creative tab and data component registries, and then listens for common setup,
 * which only logs.
 */
package com.syvatia.wolf;

import com.syvatia.wolf.registry.WolfCreativeTab;
import com.syvatia.wolf.registry.WolfDataComponents;
import com.syvatia.wolf.registry.WolfItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(SyvaTia.MOD_ID)
public class SyvaTia {

    public static final String MOD_ID = "wolf";
    /**
     * Shared logger named after the mod id; the client render-layer hook also writes through it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public SyvaTia(IEventBus modEventBus) {
        LOGGER.info("wolf mod initializing - Dog Fashion for Minecraft!");

        WolfItems.register(modEventBus);
        WolfCreativeTab.register(modEventBus);
        WolfDataComponents.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("wolf mod common setup complete");
    }
}
