/*
 * Game-bus handlers that let an owner dress and undress a tamed wolf and that drop its clothing
 * when it dies. A right-click with a clothing item puts one of that item into its slot and drops
 * whatever was there. A sneaking right-click with an empty hand drops every worn item and resets
 * the attachment to empty. Both paths cancel the interaction on client and server, so the normal
 * wolf interaction is skipped. Only the server changes data, spawns drops and plays sounds.
 */
package com.syvatia.wolf.event;

import com.syvatia.wolf.SyvaTia;
import com.syvatia.wolf.data.ClothingSlot;
import com.syvatia.wolf.data.WolfClothingData;
import com.syvatia.wolf.item.WolfClothingItem;
import com.syvatia.wolf.registry.WolfDataComponents;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = SyvaTia.MOD_ID)
public class WolfInteractHandler {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof Wolf wolf)) return;
        if (!wolf.isTame()) return;

        Player player = event.getEntity();
        ItemStack heldItem = player.getItemInHand(event.getHand());

        // 右键装备物品
        if (heldItem.getItem() instanceof WolfClothingItem clothingItem) {
            // 检查玩家是否是狼的主人
            if (!wolf.isOwnedBy(player)) {
                // Only the client shows the not-owner notice. The event is left uncancelled, so
                // the normal interaction still proceeds.
                if (player.level().isClientSide) {
                    player.displayClientMessage(Component.translatable("message.wolf.not_owner"), true);
                }
                return;
            }

            // Cancelling with SUCCESS on both sides keeps client and server in agreement that the
            // click was consumed.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            if (!player.level().isClientSide) {
                ClothingSlot slot = clothingItem.getClothingSlot();
                WolfClothingData data = wolf.getData(WolfDataComponents.WOLF_CLOTHING.get());

                // 掉落旧物品
                ItemStack existing = data.getSlot(slot);
                // The old stack is copied into a new item entity half a block above the wolf
                // before the slot is overwritten, so nothing is lost when clothing is replaced.
                if (!existing.isEmpty()) {
                    ItemEntity drop = new ItemEntity(wolf.level(), wolf.getX(),
                            wolf.getY() + 0.5, wolf.getZ(), existing.copy());
                    wolf.level().addFreshEntity(drop);
                }

                // 装备新物品
                WolfClothingData newData = data.withSlot(slot, heldItem.copyWithCount(1));
                wolf.setData(WolfDataComponents.WOLF_CLOTHING.get(), newData);

                if (!player.getAbilities().instabuild) {
                    heldItem.shrink(1);
                }

                wolf.level().playSound(null, wolf.getX(), wolf.getY(), wolf.getZ(),
                        SoundEvents.ARMOR_EQUIP_LEATHER.value(),
                        SoundSource.NEUTRAL, 1.0f, 1.2f);

                player.displayClientMessage(
                        Component.translatable("message.wolf.equipped", Component.translatable(clothingItem.getDescriptionId())),
                        true);
            }
            return;
        }

        // Shift+右键空手脱下所有衣服
        if (heldItem.isEmpty() && player.isShiftKeyDown()) {
            // 检查玩家是否是狼的主人
            if (!wolf.isOwnedBy(player)) {
                return;
            }

            WolfClothingData data = wolf.getData(WolfDataComponents.WOLF_CLOTHING.get());
            // When nothing is worn the event is not cancelled, so a sneaking empty-hand click
            // still behaves normally.
            if (data.isEmpty()) return;

            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            if (!player.level().isClientSide) {
                for (ClothingSlot slot : ClothingSlot.values()) {
                    ItemStack slotItem = data.getSlot(slot);
                    if (!slotItem.isEmpty()) {
                        ItemEntity drop = new ItemEntity(wolf.level(), wolf.getX(),
                                wolf.getY() + 0.5, wolf.getZ(), slotItem.copy());
                        wolf.level().addFreshEntity(drop);
                    }
                }

                // Data is cleared only after every slot has been dropped from the snapshot read
                // earlier.
                wolf.setData(WolfDataComponents.WOLF_CLOTHING.get(), WolfClothingData.EMPTY);

                wolf.level().playSound(null, wolf.getX(), wolf.getY(), wolf.getZ(),
                        SoundEvents.ARMOR_EQUIP_LEATHER.value(),
                        SoundSource.NEUTRAL, 1.0f, 0.8f);

                player.displayClientMessage(Component.translatable("message.wolf.unequipped"), true);
            }
        }
    }

    @SubscribeEvent
    public static void onWolfDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Wolf wolf)) return;
        // Drops happen on the server only. Ownership and tameness are not checked here, so any
        // dying wolf that holds clothing data releases it.
        if (wolf.level().isClientSide) return;

        WolfClothingData data = wolf.getData(WolfDataComponents.WOLF_CLOTHING.get());
        if (data.isEmpty()) return;

        for (ClothingSlot slot : ClothingSlot.values()) {
            ItemStack slotItem = data.getSlot(slot);
            if (!slotItem.isEmpty()) {
                ItemEntity drop = new ItemEntity(wolf.level(), wolf.getX(),
                        wolf.getY() + 0.5, wolf.getZ(), slotItem.copy());
                wolf.level().addFreshEntity(drop);
            }
        }
    }
}
