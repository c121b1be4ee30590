// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public final class FloatArgumentType {
    public static ArgumentType<Float> floatArg() {
        // Bad numbers throw NumberFormatException, not CommandSyntaxException.
        return input -> Float.parseFloat(input.next());
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }
}
