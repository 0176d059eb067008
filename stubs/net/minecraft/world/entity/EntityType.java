// Stands in for Minecraft's EntityType.
package net.minecraft.world.entity;

public enum EntityType {
    WOLF
}
