// Stand-in for Minecraft.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public final class class_2262 {
    public static ArgumentType<class_2338> method_9698() {
        // Integers only; Minecraft also accepts ~ and ^.
        return input -> new class_2338(input.nextInt(), input.nextInt(), input.nextInt());
    }

    public static class_2338 method_48299(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2338.class);
    }
}
