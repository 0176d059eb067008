/*
 * Subscribes on the mod event bus to the payload registration event and only writes a debug log
 * line; it registers no payload handlers.
 */
package com.syvatia.wolf.network;

import com.syvatia.wolf.SyvaTia;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Networking setup; no payloads are registered yet.
 */
@EventBusSubscriber(modid = SyvaTia.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class WolfNetworking {

    @SubscribeEvent
    public static void onRegisterPayloads(RegisterPayloadHandlersEvent event) {
        SyvaTia.LOGGER.debug("Wolf networking registered");
    }
}
