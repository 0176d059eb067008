/*
 * Drives the example Game through text commands and compares the lines it reports, joined by '|',
 * with expected text. Game.load() runs before every test but registers only once, while each test
 * gets a fresh Game with one tame wolf and the owner acting. play() clears the record before its
 * commands, so an assertion sees only those lines, and dress() equips items one at a time as the
 * owner. Lines beginning with sound are dropped so the expectations need not list them.
 */
package com.syvatia.wolf;

import static org.junit.jupiter.api.Assertions.*;

import com.syvatia.wolf.example.Game;
import com.syvatia.wolf.item.WolfClothingItem;
import com.syvatia.wolf.registry.WolfItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WolfModTest {
    /**
     * Two lines because use posts the interact event once for each side, and neither is cancelled
     * in these cases.
     */
    private static final String GOES_ON = "the wolf's own right-click goes on|the wolf's own right-click goes on";
    private static final String[] RED_VEST_CROWN_AND_BOOTS = {"red_vest", "red_crown", "red_rain_boots"};
    private final List<String> shown = new ArrayList<>();
    private Game game;

    @BeforeEach
    void start() throws Exception {
        Game.load();
        game = new Game(line -> {
            if (!line.startsWith("sound")) shown.add(line);
        });
    }

    private String play(String... commands) {
        shown.clear();
        for (String command : commands) game.command(command);
        // Example: a drop and a message give dropped 1 Red Vest|owner sees: ...
        return String.join("|", shown);
    }

    private void dress(String... items) {
        // hold nothing after each use leaves the owner empty-handed between items and at the end.
        for (String item : items) play("hold " + item, "use", "hold nothing");
    }

    @Test
    void loadingRegistersEveryItemWithItsSlotColourAndType() {
        // Indices 0 to 2 are body types, 3 to 8 head and 9 to 11 paws, matching the slot chosen in
        // the loop; 12 types times 16 colours gives the 192 items the tab test counts.
        String[] types = "sweater vest coat top_hat beanie baseball_cap cowboy_hat crown wizard_hat wool_booties "
                .concat("leather_boots rain_boots").split(" ");
        for (int i = 0; i < 12; i++) {
            for (DyeColor color : DyeColor.values()) {
                var item = (WolfClothingItem) Registries.ITEM.get(ResourceLocation.parse("wolf:" + color.getName() + "_" + types[i]));
                assertEquals(List.of(i < 3 ? "BODY" : i < 9 ? "HEAD" : "PAWS", color, types[i]),
                        List.of(item.getClothingSlot().name(), item.getWoolColor(), item.getClothingType()));
            }
        }
    }

    @Test
    void ownerDressesTameWolf() {
        // Of the two sweaters held, one goes on the wolf and one stays in hand, since both copies
        // share the shrunk stack.
        assertEquals("owner sees: Your wolf now wears the Red Sweater.|wears [1 Red Sweater, nothing, nothing], "
                + "holds 1 Red Sweater", play("hold red_sweater 2", "use", "look"));
        // In creative the coat stays in hand while the worn sweater is dropped; once untamed, use
        // does nothing of the mod's and both events go on.
        assertEquals("dropped 1 Red Sweater|owner sees: Your wolf now wears the Blue Coat.|" + GOES_ON
                + "|wears [1 Blue Coat, nothing, nothing], holds 1 Blue Coat",
                play("hold blue_coat", "creative on", "use", "tame off", "use", "look"));
    }

    @Test
    void strangerIsToldOnTheClientSideAndLeftAlone() {
        // The refusal appears once and neither event is cancelled, so the stranger keeps the
        // sweater and the wolf stays bare.
        assertEquals("stranger sees: Only this wolf's owner can dress it.|" + GOES_ON + "|wears [nothing, nothing, "
                + "nothing], holds 1 Red Sweater", play("as stranger", "hold red_sweater", "use", "look"));
    }

    @Test
    void sneakingEmptyHandedOwnerTakesAllOff() {
        dress(RED_VEST_CROWN_AND_BOOTS);
        // The first sneaking use drops all three items and cancels both events; the second, with
        // nothing worn, cancels neither.
        assertEquals("dropped 1 Red Vest|dropped 1 Red Crown|dropped 1 Red Rain Boots|owner sees: Your wolf's "
                + "clothes are off.|" + GOES_ON + "|wears [nothing, nothing, nothing], holds nothing",
                play("sneak on", "use", "use", "look"));
    }

    @Test
    void deathDropsEachWornItemOnce() {
        dress(RED_VEST_CROWN_AND_BOOTS);
        assertEquals("dropped 1 Red Vest|dropped 1 Red Crown|dropped 1 Red Rain Boots|a new tame wolf comes", play("kill"));
    }

    @Test
    void layerDrawsEachSlotOnTameWolvesOnly() {
        dress(RED_VEST_CROWN_AND_BOOTS);
        // The second render, on an untamed wolf, must add no clothing draws.
        play("render", "tame off", "render");
        // Removes the base wolf model's draws, leaving only clothing layers.
        shown.removeIf(draw -> draw.startsWith("draw minecraft:"));
        // The float tails such as -0.07499993 must match exactly as printed.
        assertEquals(("%1$svest/red_vest.png at scale 1.05 1.05 1.05, moved 0.0 -0.07499993 0.0|%1$shat/red_crown.png at "
                + "scale 1.08 1.08 1.08, moved 0.0 -0.120000064 0.0|%1$sboots/red_rain_boots.png at scale 1.03 1.03 1.03, "
                + "moved 0.0 -0.044999957 0.0").formatted("draw wolf:textures/entity/wolf_clothing/"), String.join("|", shown));
        // Splitting on colon or space puts the texture path at index 2, for example
        // textures/entity/wolf_clothing/vest/red_vest.png.
        for (String draw : shown) {
            assertNotNull(getClass().getResource("/assets/wolf/" + draw.split("[: ]")[2]));
        }
    }

    @Test
    void tooltipsShowSlotAndMonogramForBodyOnly() {
        String equip = "|Right-click your tame wolf to dress it; sneak-click it empty-handed to undress it.";
        // Only the body item carries the Monogrammed line.
        assertEquals("Red Vest|Slot: Body|Monogrammed" + equip + "|Red Crown|Slot: Head" + equip + "|Red Rain Boots|Slot: "
                + "Paws" + equip,
                play("tooltip red_vest", "tooltip red_crown", "tooltip red_rain_boots"));
    }

    @Test
    void creativeTabListsAllItemsInOrder() {
        play("tab");
        // The first line is the title and icon; what remains are the listed stacks.
        assertEquals("Wolf Fashion, icon 1 White Sweater", shown.remove(0));
        assertEquals(WolfItems.getAllItems().stream()
                .map(item -> "  1 " + Component.translatable(item.get().getDescriptionId()).getString()).toList(), shown);
        assertEquals(192, shown.size());
        // Any untranslated description key would still contain item.
        assertFalse(shown.toString().contains("item."));
    }

    @Test
    void savedWolfLoadsBackWearingTheSame() {
        dress("red_vest", "red_crown");
        // The empty paws slot is written as an empty object, and the reloaded wolf still wears the
        // vest and crown.
        assertTrue(play("save").endsWith("\"paws\":{}}}"));
        assertEquals("wears [1 Red Vest, 1 Red Crown, nothing], holds nothing", play("look"));
    }

    @Test
    void lookUps() {
        // Arrays.asList because List.of rejects null; an unknown type gives null and an empty
        // list, a null colour gives null, and crown has one item per colour.
        assertEquals(Arrays.asList(null, null, 16, 0), Arrays.asList(WolfItems.getItem("cape", DyeColor.RED),
                WolfItems.getItem("sweater", null), WolfItems.getItemsOfType("crown").size(),
                WolfItems.getItemsOfType("cape").size()));
    }
}
