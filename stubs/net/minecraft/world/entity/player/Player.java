// Stands in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final String name;
    public final ItemStack[] hands = {ItemStack.EMPTY};
    public boolean shiftKeyDown;
    private final Abilities abilities = new Abilities();

    public Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    /**
     * Prints for client and server copies alike; in Minecraft the base Player ignores it.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        level().show.accept(name + " sees: " + message.getString());
    }
}
