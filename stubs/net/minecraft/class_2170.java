// Stand-in for Minecraft.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.CommandDispatcher.Node;

public final class class_2170 {
    public static Node<class_2168> method_9247(String name) {
        return new Node<>(name, null);
    }

    public static Node<class_2168> method_9244(String name, ArgumentType<?> type) {
        return new Node<>(name, type);
    }
}
