package com.syvatia.wolf;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.syvatia.wolf.client.renderer.WolfClothingLayer;
import com.syvatia.wolf.data.WolfClothingData;
import com.syvatia.wolf.example.Game;
import com.syvatia.wolf.item.WolfClothingItem;
import com.syvatia.wolf.registry.WolfCreativeTab;
import com.syvatia.wolf.registry.WolfDataComponents;
import com.syvatia.wolf.registry.WolfItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WolfModTest {
    private final List<String> shown = new ArrayList<>();
    private Game game;

    @BeforeEach
    void start() throws Exception {
        Game.load();
        game = new Game(line -> {
            if (!line.startsWith("sound")) shown.add(line);
        });
    }

    private static ItemStack stack(String name) {
        return new ItemStack(Game.item(name), 1);
    }

    private static String worn(Wolf wolf) {
        return wolf.getData(WolfDataComponents.WOLF_CLOTHING.get()).toString();
    }

    private static Wolf dress(Wolf wolf) {
        wolf.setData(WolfDataComponents.WOLF_CLOTHING.get(),
                new WolfClothingData(stack("red_vest"), stack("red_crown"), stack("red_rain_boots")));
        return wolf;
    }

    /** Whether the client side's and the server side's events were cancelled. */
    private String use() {
        return game.use().stream().map(event -> event.isCanceled()).toList().toString();
    }

    @Test
    void loadingRegistersItemsTabAttachmentAndLayer() {
        String[] types = "sweater vest coat top_hat beanie baseball_cap cowboy_hat crown wizard_hat wool_booties "
                .concat("leather_boots rain_boots").split(" ");
        for (int i = 0; i < 12; i++) {
            for (DyeColor color : DyeColor.values()) {
                WolfClothingItem item = (WolfClothingItem) Game.item(color.getName() + "_" + types[i]);
                assertEquals(List.of(i < 3 ? "BODY" : i < 9 ? "HEAD" : "PAWS", color, types[i]),
                        List.of(item.getClothingSlot().name(), item.getWoolColor(), item.getClothingType()));
            }
        }
        assertNotNull(WolfCreativeTab.WOLF_FASHION_TAB.get());
        assertNotNull(WolfDataComponents.WOLF_CLOTHING.get());
        assertInstanceOf(WolfClothingLayer.class, Game.WOLF_RENDERER.layers.get(0));
    }

    @Test
    void ownerDressesTameWolf() {
        game.hold(new ItemStack(Game.item("red_sweater"), 2));
        assertEquals("[true, true]", use());
        assertEquals("1 Red Sweater", game.owner[0].hands[0].toString());
        game.hold(stack("blue_coat"));
        game.owner[1].getAbilities().instabuild = true;
        use();
        game.wolf.tame(null);
        assertEquals("[false, false]", use());
        assertEquals("[owner sees: Your wolf now wears the Red Sweater., dropped 1 Red Sweater, owner sees: Your "
                + "wolf now wears the Blue Coat.] 1 Blue Coat " + worn(new Wolf(null)).replace("bodySlot=nothing",
                "bodySlot=1 Blue Coat"), shown + " " + game.owner[0].hands[0] + " " + worn(game.wolf));
    }

    @Test
    void strangerIsToldAndLeftAlone() {
        game.actor = game.stranger;
        game.hold(stack("red_sweater"));
        assertEquals("[false, false]", use());
        assertEquals("[stranger sees: Only this wolf's owner can dress it.]", shown.toString());
        assertEquals(worn(new Wolf(null)), worn(game.wolf));
    }

    @Test
    void sneakingEmptyHandedOwnerTakesAllOff() {
        dress(game.wolf);
        game.owner[0].shiftKeyDown = game.owner[1].shiftKeyDown = true;
        assertEquals("[true, true]", use());
        assertEquals("[false, false]", use());
        assertEquals("[dropped 1 Red Vest, dropped 1 Red Crown, dropped 1 Red Rain Boots, owner sees: Your wolf's "
                + "clothes are off.]", shown.toString());
        assertEquals(worn(new Wolf(null)), worn(game.wolf));
    }

    @Test
    void deathDropsEachWornItemOnceOnServerSide() {
        Game.GAME_BUS.post(new LivingDeathEvent(dress(new Wolf(game.client))));
        Game.GAME_BUS.post(new LivingDeathEvent(dress(game.wolf)));
        assertEquals("[dropped 1 Red Vest, dropped 1 Red Crown, dropped 1 Red Rain Boots]", shown.toString());
    }

    @Test
    void layerDrawsEachSlotOnTameWolvesOnly() {
        for (boolean tame : new boolean[] {true, false}) {
            dress(game.wolf).tame(tame ? game.owner[1] : null);
            Game.WOLF_RENDERER.render(game.wolf, new PoseStack(), type -> (scale, light, overlay) -> {
                if (getClass().getResource("/assets/wolf/" + type.texture().path()) != null) {
                    shown.add(type.texture().path().substring(30) + Arrays.toString(scale));
                }
            }, 0);
        }
        assertEquals("[vest/red_vest.png[1.05, 1.05, 1.05], hat/red_crown.png[1.08, 1.08, 1.08], "
                + "boots/red_rain_boots.png[1.03, 1.03, 1.03]]", shown.toString());
    }

    @Test
    void tooltipsShowSlotAndMonogramForBodyOnly() {
        for (String name : List.of("red_vest", "red_crown", "red_rain_boots")) {
            List<Component> lines = new ArrayList<>();
            Game.item(name).appendHoverText(null, null, lines, null);
            lines.forEach(line -> shown.add(line.getString().replaceAll("Right-click.*", "equip")));
        }
        assertEquals("[Slot: Body, Monogrammed, equip, Slot: Head, equip, Slot: Paws, equip]", shown.toString());
    }

    @Test
    void creativeTabListsAllItemsInOrder() {
        CreativeModeTab tab = WolfCreativeTab.WOLF_FASHION_TAB.get();
        List<ItemStack> items = tab.getDisplayItems();
        for (int i = 0; i < 192; i++) {
            assertSame(WolfItems.getAllItems().get(i).get(), items.get(i).getItem());
        }
        assertEquals(192, items.size());
        assertFalse(items.toString().contains("item."));
        assertEquals("Wolf Fashion, 1 White Sweater", tab.title.getString() + ", " + tab.icon.get());
    }

    @Test
    void savedWolfLoadsBackWearingTheSame() {
        Wolf wolf = dress(game.wolf);
        wolf.setData(WolfDataComponents.WOLF_CLOTHING.get(), WolfClothingData.EMPTY.withPaws(stack("red_rain_boots")));
        Wolf loaded = new Wolf(null);
        loaded.load(wolf.save());
        assertEquals("{\"wolf:wolf_clothing\":{\"body\":{},\"head\":{},\"paws\":{\"id\":\"wolf:red_rain_boots\","
                + "\"count\":1}}}", wolf.save().toString());
        assertEquals(worn(wolf), worn(loaded));
    }

    @Test
    void lookUps() {
        assertSame(Game.item("red_sweater"), WolfItems.getItem("sweater", DyeColor.RED).get());
        assertNull(WolfItems.getItem("cape", DyeColor.RED));
        assertNull(WolfItems.getItem("sweater", null));
        assertEquals(16, WolfItems.getItemsOfType("crown").size());
        assertTrue(WolfItems.getItemsOfType("cape").isEmpty());
        assertEquals(192, WolfItems.getAllItems().size());
    }
}
