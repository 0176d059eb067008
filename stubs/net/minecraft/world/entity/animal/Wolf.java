// Stands in for Minecraft's Wolf.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Wolf extends LivingEntity {
    /**
     * Owner kept by player name, where Minecraft keeps the owner's UUID.
     */
    private String owner;

    public Wolf(Level level) {
        super(level);
    }

    public boolean isTame() {
        return owner != null;
    }

    public boolean isOwnedBy(LivingEntity entity) {
        return entity instanceof Player player && player.name.equals(owner);
    }

    public Wolf tame(Player owner) {
        this.owner = owner == null ? null : owner.name;
        return this;
    }
}
