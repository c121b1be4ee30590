// Stand-in for Minecraft.
package net.minecraft;

import java.util.Set;
import net.minecraft.server.MinecraftServer;

public class class_3222 {
    public class_3218 world;
    public class_243 pos;
    public float yaw;
    private final MinecraftServer server;
    private final class_2338 spawnPoint;

    public class_3222(MinecraftServer server, class_3218 world, class_243 pos, class_2338 spawnPoint) {
        this.server = server;
        this.world = world;
        this.pos = pos;
        this.spawnPoint = spawnPoint;
    }

    public MinecraftServer method_5682() {
        return this.server;
    }

    public class_2338 method_26280() {
        return this.spawnPoint;
    }

    public class_3218 method_51469() {
        return this.world;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(this.pos);
    }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
        this.world = world;
        this.pos = new class_243(x, y, z);
        // Pitch and flags are ignored; Minecraft applies both.
        this.yaw = yaw;
        return true;
    }
}
