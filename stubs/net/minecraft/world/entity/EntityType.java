// Stands in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Wolf;

public record EntityType<T extends Entity>(String name) {
    public static final EntityType<Wolf> WOLF = new EntityType<>("wolf");
}
