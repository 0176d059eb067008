// Stands in for NeoForge's EntityRenderersEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;

import java.util.Map;

public abstract class EntityRenderersEvent extends Event {

    public static class AddLayers extends EntityRenderersEvent {
        private final Map<EntityType, Object> renderers;

        public AddLayers(Map<EntityType, Object> renderers) {
            this.renderers = renderers;
        }

        public <R> R getRenderer(EntityType type) {
            return (R) renderers.get(type);
        }
    }
}
