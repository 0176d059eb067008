/*
 * Client-only mod-bus subscriber that, when entity render layers are collected, attaches the
 * clothing layer to the vanilla wolf renderer so equipped clothing is drawn over wolves.
 */
package com.syvatia.wolf.client;

import com.syvatia.wolf.SyvaTia;
import com.syvatia.wolf.client.renderer.WolfClothingLayer;

import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = SyvaTia.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WolfClientEvents {

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        WolfRenderer wolfRenderer = event.getRenderer(EntityType.WOLF);
        // getRenderer can return null, so the layer is added only when a wolf renderer exists.
        if (wolfRenderer != null) {
            // The layer keeps this renderer as its parent and redraws the parent's wolf model with
            // clothing textures, so no separate clothing model is needed.
            wolfRenderer.addLayer(new WolfClothingLayer(wolfRenderer));
            SyvaTia.LOGGER.info("Wolf clothing render layer registered");
        }
    }
}
