/*
 * Adds a /setworldspawn command that records a chosen dimension, block position and angle, and
 * moves spawning players there. Each form of the command calls setSpawn, which applies method_8554
 * to the chosen world and also stores the values in SpawnState. That state comes from the
 * method_30002 world's manager, and the join and respawn handlers read the same state through
 * teleportToConfiguredSpawn. Players are moved only once a spawn has been configured and only
 * while method_26280 returns null for them; on join they must also stand near the overworld's
 * method_43126 position.
 */
package ru.pritenor.dimensionworldspawn;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2181;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class DimensionWorldSpawnMod implements ModInitializer {
    public static final String MOD_ID = "dimensionworldspawn";

    @Override
    public void onInitialize() {
        // Three executable forms share one path: dimension only, dimension plus pos, and dimension
        // plus pos plus angle; every form missing the angle passes 0.0f.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
            class_2170.method_9247("setworldspawn")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("dimension", class_2181.method_9288())
                    .executes(context -> setSpawn(
                        context,
                        class_2181.method_9289(context, "dimension"),
                        class_2338.method_49638(context.getSource().method_9222()),
                        0.0f
                    ))
                    .then(class_2170.method_9244("pos", class_2262.method_9698())
                        .executes(context -> setSpawn(
                            context,
                            class_2181.method_9289(context, "dimension"),
                            class_2262.method_48299(context, "pos"),
                            0.0f
                        ))
                        .then(class_2170.method_9244("angle", FloatArgumentType.floatArg())
                            .executes(context -> setSpawn(
                                context,
                                class_2181.method_9289(context, "dimension"),
                                class_2262.method_48299(context, "pos"),
                                FloatArgumentType.getFloat(context, "angle")
                            )))))
        ));

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // handler.field_14140 is the joining player; the check keeps players who join away
            // from that spot where they are.
            if (shouldMoveFromVanillaSpawn(handler.field_14140, server)) {
                teleportToConfiguredSpawn(handler.field_14140, server);
            }
        });
        // Only deaths of players without their own respawn point go to the configured spawn
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // In Fabric's AFTER_RESPAWN, alive is false for a death respawn, so other respawns
            // leave the player alone.
            if (!alive && oldPlayer.method_26280() == null) {
                teleportToConfiguredSpawn(newPlayer, newPlayer.method_5682());
            }
        });
    }

    private static int setSpawn(CommandContext<class_2168> context, class_3218 world, class_2338 pos, float angle) {
        world.method_8554(pos, angle);

        // Uses the same persistent state that teleportToConfiguredSpawn reads, so the next join or
        // death respawn sees the new values.
        SpawnState state = SpawnState.get(context.getSource().method_9211().method_30002().method_17983());
        state.setSpawn(world.method_27983(), pos, angle);

        context.getSource().method_9226(
            () -> class_2561.method_43470("World spawn set to " + world.method_27983().method_29177() + " at "
                + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260()
                + " (angle " + angle + ")"),
            true
        );
        // Brigadier treats the returned 1 as the command's success count.
        return 1;
    }

    private static void teleportToConfiguredSpawn(class_3222 player, MinecraftServer server) {
        // Each early return leaves the player wherever the game already placed them.
        if (server == null) {
            return;
        }
        SpawnState state = SpawnState.get(server.method_30002().method_17983());
        if (!state.isConfigured()) {
            return;
        }
        if (player.method_26280() != null) {
            return;
        }

        // When the stored dimension key gives no world, the method_30002 world is used, but the
        // stored coordinates are kept.
        class_3218 targetWorld = server.method_3847(state.getDimension());
        if (targetWorld == null) {
            targetWorld = server.method_30002();
        }

        class_2338 pos = state.getPos();
        // Adding 0.5 to x and z puts the player at the block centre, for example block (10, 64,
        // -3) becomes (10.5, 64.0, -2.5); the stored angle is passed, and 0.0f is the last
        // argument.
        player.method_48105(
            targetWorld,
            pos.method_10263() + 0.5,
            pos.method_10264(),
            pos.method_10260() + 0.5,
            Set.of(),
            state.getAngle(),
            0.0f
        );
    }

    // True when a player without a respawn point stands near the overworld's vanilla spawn
    private static boolean shouldMoveFromVanillaSpawn(class_3222 player, MinecraftServer server) {
        // A null server or a non-null method_26280 result means the join handler does nothing.
        if (server == null || player.method_26280() != null) {
            return false;
        }
        class_3218 currentWorld = player.method_51469();
        // Only players in the field_25179 dimension are compared with that world's method_43126
        // position, using a 4.0 limit in method_19771.
        if (currentWorld.method_27983() != class_1937.field_25179) {
            return false;
        }
        var vanillaSpawn = currentWorld.method_43126();
        return player.method_24515().method_19771(vanillaSpawn, 4.0);
    }
}
