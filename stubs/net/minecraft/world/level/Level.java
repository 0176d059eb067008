// Stands in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Level {
    public final boolean isClientSide;
    public final Consumer<String> show;
    public final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide, Consumer<String> show) {
        this.isClientSide = isClientSide;
        this.show = show;
    }

    public boolean addFreshEntity(Entity entity) {
        show.accept(entity.toString());
        return entities.add(entity);
    }

    /**
     * Only reports the sound and pitch through show, whereas Minecraft plays it at the given
     * position and volume.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                          float volume, float pitch) {
        show.accept("sound " + sound.location() + " at pitch " + pitch);
    }
}
