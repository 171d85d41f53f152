// Stand-in for Fabric Loader's part in starting the game: loads the mod from fabric.mod.json on the
// class path, then plays a short scene in a stand-in server world, or runs data generation when
// given "datagen <output folder>".
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class Launcher {
    private static JsonObject metadata;

    /** Reads fabric.mod.json and the mod's lang file, then calls the main, then the client entrypoints; once. */
    public static synchronized String load() throws Exception {
        if (metadata == null) {
            metadata = read("fabric.mod.json");
            // Loading the lang file here is this stub's own step; in the game, language files come
            // from resource packs, not from Fabric Loader.
            read("assets/" + metadata.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            for (ModInitializer main : entrypoints("main", ModInitializer.class)) {
                main.onInitialize();
            }
            // Client entrypoints always run right after main here, as on a client; Fabric Loader
            // on a dedicated server does not call them.
            for (ClientModInitializer client : entrypoints("client", ClientModInitializer.class)) {
                client.onInitializeClient();
            }
        }
        return metadata.get("id").getAsString();
    }

    /** Loads the mod, calls its fabric-datagen entrypoints and runs each provider they added; returns the files written. */
    public static List<Path> runDataGeneration(Path output) throws Exception {
        load();
        FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(output),
            CompletableFuture.completedFuture(new class_7225.class_7874(Map.of(class_7924.field_41197, class_7923.field_41178))));
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        List<Path> written = new ArrayList<>();
        for (FabricRecipeProvider provider : generator.providers) {
            written.addAll(provider.run());
        }
        return written;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("datagen")) {
            runDataGeneration(Path.of(args[1])).forEach(file -> System.out.println("wrote " + file));
            return;
        }
        String modId = load();
        printOwn("item", class_7923.field_41178, modId);
        printOwn("sound", class_7923.field_41172, modId);
        printOwn("component", class_7923.field_49658, modId);
        for (class_1792 item : ItemGroupEvents.entries(class_7706.field_40202)) {
            System.out.println("combat tab: " + item.id() + " " + item.getName());
        }
        playScene(modId);
    }

    private static void playScene(String modId) {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, 0, 0, 0);
        class_1309 target = new class_1309(world, 0, 0, 5);
        target.health = 40;
        class_1792 arquebus = item(modId, "arquebus");
        class_1799 stack = new class_1799(arquebus);
        player.method_31548().slots.set(0, stack);
        player.method_31548().slots.set(1, new class_1799(item(modId, "arquebus_ammunition")));

        System.out.println("arquebus, one round, target 5 blocks ahead: right click " + player.rightClick());
        hold(world, player, 60);
        List<class_2561> tooltip = new ArrayList<>();
        arquebus.method_67187(stack, null, null, tooltip::add, null);
        System.out.println("held 60 ticks: rounds left " + player.method_31548().slots.get(1).getCount() + ", tooltip " + tooltip);
        System.out.println("right click " + player.rightClick() + ": target health " + target.health + ", velocity " + target.velocity
            + ", cooldown " + player.method_7357().ticksLeft(arquebus) + " ticks, wear " + stack.getDamage());
        System.out.println("sounds: " + world.sounds.stream().map(sound -> sound.id().toString()).toList());
        System.out.println("right click again: " + player.rightClick());

        class_1792 pistol = item(modId, "flintlock_pistol");
        player.method_31548().slots.set(0, new class_1799(pistol));
        player.method_31548().slots.set(1, new class_1799(item(modId, "flintlock_pistol_ammunition")));
        player.rightClick();
        hold(world, player, 100);
        player.method_31548().slots.set(class_1657.OFF_HAND_SLOT, player.method_31548().slots.get(0));
        player.method_31548().slots.set(0, new class_1799(pistol));
        target.health = 40;
        System.out.println("loaded pistol moved to the off hand, unloaded one in the main hand: right click " + player.rightClick()
            + ": target health " + target.health + ", velocity " + target.velocity + ", cooldown " + player.method_7357().ticksLeft(pistol) + " ticks");
    }

    private static void hold(class_3218 world, class_1657 player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
        player.stopUsingItem();
    }

    private static class_1792 item(String modId, String path) {
        return class_7923.field_41178.method_10223(class_2960.method_60655(modId, path)).orElseThrow();
    }

    private static void printOwn(String kind, class_2378<?> registry, String modId) {
        registry.entries().keySet().stream().filter(id -> id.namespace().equals(modId)).forEach(id -> System.out.println(kind + " " + id));
    }

    private static <T> List<T> entrypoints(String name, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        JsonArray classNames = metadata.getAsJsonObject("entrypoints").getAsJsonArray(name);
        for (JsonElement className : classNames == null ? new JsonArray() : classNames) {
            // Each entrypoint must be a plain class-name string with a no-argument constructor.
            // Fabric Loader also accepts objects with an adapter and value, and member references,
            // which this loop does not.
            entrypoints.add(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return entrypoints;
    }

    private static JsonObject read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
