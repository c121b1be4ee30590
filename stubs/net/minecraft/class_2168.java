// Stand-in for Minecraft.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_243 method_9222, int level) {
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public void method_9226(Supplier<class_2561> text, boolean broadcast) {
        // Feedback is printed and the broadcast flag ignored, unlike Minecraft, which sends it to
        // the source.
        System.out.println(text.get().string());
    }
}
