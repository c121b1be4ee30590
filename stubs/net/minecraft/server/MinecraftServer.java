// Stand-in for Minecraft.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_26;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import ru.pritenor.dimensionworldspawn.DimensionWorldSpawnMod;

public class MinecraftServer {
    static {
        // The mod is initialized in this static block; in Minecraft the Fabric loader calls
        // onInitialize.
        new DimensionWorldSpawnMod().onInitialize();
    }

    private final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(Path folder) {
        class_26 data = new class_26(folder);
        for (String id : new String[] {"overworld", "the_nether", "the_end"}) {
            class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, new class_2960("minecraft:" + id));
            this.worlds.put(key, new class_3218(key, data));
        }
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(this.dispatcher, null, null));
    }

    public class_3218 method_30002() {
        return this.worlds.get(class_1937.field_25179);
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return this.worlds.get(key);
    }

    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer(Files.createDirectories(Path.of(args[0])));
        class_243 origin = new class_243(0, 0, 0);
        for (int i = 1; i < args.length; i++) {
            server.dispatcher.execute(args[i], new class_2168(server, origin, 4));
        }
        class_3222 player = new class_3222(server, server.method_30002(), origin, null);
        ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(new class_3244(player), null, server));
        print("Joined", player);
        class_3222 respawned = new class_3222(server, server.method_30002(), origin, null);
        ServerPlayerEvents.AFTER_RESPAWN.forEach(listener -> listener.afterRespawn(player, respawned, false));
        print("Respawned", respawned);
        // Saves through the overworld's storage, which all three worlds share here; Minecraft
        // gives each world its own.
        server.method_30002().method_17983().method_125();
    }

    private static void print(String event, class_3222 player) {
        System.out.println(event + ": " + player.world.method_27983().method_29177() + " "
            + player.pos.x() + " " + player.pos.y() + " " + player.pos.z() + " " + player.yaw);
    }
}
