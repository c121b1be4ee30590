// Stand-in for Minecraft.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public final class class_2181 {
    public static ArgumentType<class_5321<class_1937>> method_9288() {
        return input -> class_5321.method_29179(class_7924.field_41223, class_2960.method_12829(input.next()));
    }

    public static class_3218 method_9289(CommandContext<class_2168> context, String name) {
        class_3218 world = context.getSource().method_9211().method_3847(context.getArgument(name, class_5321.class));
        if (world == null) {
            // Minecraft throws a CommandSyntaxException here instead.
            throw new IllegalArgumentException("Unknown dimension");
        }
        return world;
    }
}
