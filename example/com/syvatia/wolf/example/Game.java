// Example host, not part of the mod: load() plays NeoForge's part on a client, main() the game's.
package com.syvatia.wolf.example;

import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;
import com.syvatia.wolf.SyvaTia;
import com.syvatia.wolf.registry.WolfCreativeTab;
import com.syvatia.wolf.registry.WolfDataComponents;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;

import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Turns text commands into bus events and direct calls on one wolf and two players, each player
 * kept as a client copy and a server copy; results come back as lines through show.
 */
public class Game {
    /**
     * Static, so the game-bus subscribers that load() registers once serve every Game instance,
     * including the new one each test builds.
     */
    private static final IEventBus GAME_BUS = BusBuilder.builder().build();
    /**
     * Static for the same reason: the AddLayers event in load() offers this one renderer, and
     * every render command draws with it.
     */
    private static final WolfRenderer WOLF_RENDERER = new WolfRenderer();
    /**
     * Guards load(), which each test's setup calls, so subscribers are registered and lifecycle
     * events posted only once per JVM.
     */
    private static boolean loaded;

    private final Level server;
    /** Each player as its client-side copy, then its server-side copy. */
    private final Player[] owner, stranger;
    /**
     * Points at either the owner or the stranger array; only the as command changes it.
     */
    private Player[] actor;
    /**
     * Replaced by kill and by save, so later commands act on the new wolf.
     */
    private Wolf wolf;
    private final Consumer<String> show;

    public Game(Consumer<String> show) {
        this.show = show;
        // Both levels get show, which is how a player's displayClientMessage reaches the output,
        // prefixed with the player's name.
        Level client = new Level(true, show);
        server = new Level(false, show);
        owner = new Player[] {new Player(client, "owner"), new Player(server, "owner")};
        stranger = new Player[] {new Player(client, "stranger"), new Player(server, "stranger")};
        actor = owner;
        // Tamed by the server copy of owner; Wolf keeps only the name, so isOwnedBy accepts either
        // copy of owner.
        wolf = new Wolf(server).tame(owner[1]);
    }

    /**
     * Plays the mod loader: builds a mod bus, constructs the mod on it, registers the annotated
     * subscribers, then posts the lifecycle events; command() relies on the registries, renderer
     * layers and translations filled here.
     */
    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = BusBuilder.builder().build();
        new SyvaTia(modBus);
        // Every class of the mod that subscribes to a bus.
        Path root = Path.of(SyvaTia.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Requires the mod's compiled classes to lie as files under a directory, since Files.walk
        // needs a directory to descend.
        for (Path file : Files.walk(root.resolve("com/syvatia/wolf")).filter(f -> f.toString().endsWith(".class")).toList()) {
            // For example root/com/syvatia/wolf/registry/WolfItems.class becomes
            // com.syvatia.wolf.registry.WolfItems.
            String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
            // initialize false, so merely finding a class does not run its static initializers.
            Class<?> type = Class.forName(name, false, Game.class.getClassLoader());
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Only subscribers that list the client dist are registered, since this host plays a
            // client; the bus attribute picks the mod bus or the game bus.
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : GAME_BUS).register(type);
            }
        }
        // Registry events come first, in the order items, creative tabs, attachment types, then
        // setup, payload handlers and renderer layers.
        modBus.post(new RegisterEvent(Registries.ITEM));
        modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
        modBus.post(new RegisterEvent(NeoForgeRegistries.ATTACHMENT_TYPES));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new EntityRenderersEvent.AddLayers(Map.of(EntityType.WOLF, WOLF_RENDERER)));
        // Merges the English lang file into the global translation map, so getString gives names
        // such as Red Sweater instead of item keys.
        Component.LANGUAGE.putAll(new Gson().fromJson(
                new InputStreamReader(Game.class.getResourceAsStream("/assets/wolf/lang/en_us.json")), Map.class));
    }

    public static void main(String[] args) throws Exception {
        // Set before load() so it is already in place when the mod's classes run.
        System.setProperty("org.slf4j.simpleLogger.log.wolf", "debug");
        load();
        Game game = new Game(System.out::println);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            game.command(in.nextLine());
        }
    }

    public void command(String line) {
        // An empty line splits to a single empty word, which the empty case ignores.
        String[] words = line.trim().split("\\s+");
        String arg = words.length > 1 ? words[1] : "";
        // Only the exact word on counts as on; off, any other word or no argument turns the
        // setting off.
        boolean on = arg.equals("on");
        // Looked up for every command but used only by hold and tooltip; an unknown id gives null.
        var item = Registries.ITEM.get(ResourceLocation.fromNamespaceAndPath(SyvaTia.MOD_ID, arg));
        // hold nothing passes with a null item, giving a stack that isEmpty reports as empty.
        if (item == null && words[0].matches("hold|tooltip") && !line.trim().equals("hold nothing")) {
            show.accept("no such item: " + arg);
            return;
        }
        // For hold, a third word of digits sets the count, so hold red_sweater 2 gives a stack of
        // 2, otherwise 1; both copies share the same stack object, so a shrink on one shows on the
        // other.
        switch (words[0]) {
            // Both copies of the acting player hold the one stack.
            case "hold" -> actor[0].hands[0] = actor[1].hands[0] =
                    new ItemStack(item, words.length > 2 && words[2].matches("\\d+") ? Integer.parseInt(words[2]) : 1);
            // Any argument but stranger switches back to owner.
            case "as" -> actor = arg.equals("stranger") ? stranger : owner;
            case "sneak" -> actor[0].shiftKeyDown = actor[1].shiftKeyDown = on;
            case "creative" -> actor[0].getAbilities().instabuild = actor[1].getAbilities().instabuild = on;
            // tame on re-tames by the owner's server copy; any other argument leaves the wolf
            // untamed.
            case "tame" -> wolf.tame(on ? owner[1] : null);
            // The client side's event, then the server side's; an uncancelled one goes on to the wolf.
            case "use" -> {
                // Two posts per use, client copy first; each uncancelled one adds one line.
                for (Player player : actor) {
                    if (!GAME_BUS.post(new EntityInteract(player, InteractionHand.MAIN_HAND, wolf)).isCanceled()) {
                        show.accept("the wolf's own right-click goes on");
                    }
                }
            }
            case "kill" -> {
                // The death event goes out while the old wolf still has its attachments; the
                // replacement has none.
                GAME_BUS.post(new LivingDeathEvent(wolf));
                wolf = new Wolf(server).tame(owner[1]);
                show.accept("a new tame wolf comes");
            }
            // Every buffer prints the texture and the six pose numbers, three scale factors then
            // three offsets; 0xF000F0 is passed on as the packed light.
            case "render" -> WOLF_RENDERER.render(wolf, new PoseStack(), type -> (pose, light, overlay) -> show.accept("draw "
                    + type.texture() + " at scale " + pose[0] + " " + pose[1] + " " + pose[2] + ", moved " + pose[3]
                    + " " + pose[4] + " " + pose[5]), 0xF000F0);
            case "tooltip" -> {
                List<Component> lines = new ArrayList<>(List.of(Component.translatable(item.getDescriptionId())));
                // Context and flag are passed as null.
                item.appendHoverText(item.getDefaultInstance(), null, lines, null);
                lines.forEach(text -> show.accept(text.getString()));
            }
            case "tab" -> {
                var tab = WolfCreativeTab.WOLF_FASHION_TAB.get();
                show.accept(tab.title.getString() + ", icon " + tab.icon.get());
                tab.getDisplayItems().forEach(stack -> show.accept("  " + stack));
            }
            case "save" -> {
                var saved = wolf.save();
                show.accept("saved " + saved);
                // save() holds the attachments alone; the owner carries over.
                wolf = new Wolf(server).tame(wolf.isTame() ? owner[1] : null);
                // load() puts each saved attachment back on the fresh wolf.
                wolf.load(saved);
            }
            case "look" -> {
                // getData stores and returns the default when the wolf has no clothing yet; holds
                // shows the client copy's hand.
                var data = wolf.getData(WolfDataComponents.WOLF_CLOTHING.get());
                show.accept("wears " + List.of(data.bodySlot(), data.headSlot(), data.pawsSlot()) + ", holds " + actor[0].hands[0]);
            }
            case "" -> { }
            default -> show.accept("unknown command: " + words[0]);
        }
    }
}
