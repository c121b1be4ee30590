// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> node) {
        this.root.then(node);
    }

    public int execute(String input, S source) {
        return run(this.root, new Scanner(input), source, new HashMap<>());
    }

    private int run(Node<S> node, Scanner input, S source, Map<String, Object> arguments) {
        if (!input.hasNext() && node.command != null) {
            return node.command.applyAsInt(new CommandContext<>(source, arguments));
        }
        for (Node<S> child : node.children) {
            // Only the first matching child is tried, unlike Brigadier, which parses every
            // relevant branch and keeps the best.
            if (child.requirement.test(source) && (child.type == null ? input.hasNext(child.name) : input.hasNext())) {
                arguments.put(child.name, child.type == null ? input.next() : child.type.parse(input));
                return run(child, input, source, arguments);
            }
        }
        // Bad input throws IllegalArgumentException here, unlike Brigadier, which throws
        // CommandSyntaxException.
        throw new IllegalArgumentException("Unknown or incomplete command");
    }

    public interface ArgumentType<T> {
        T parse(Scanner input);
    }

    public static class Node<S> {
        private final String name;
        private final ArgumentType<?> type;
        private final List<Node<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true;
        private ToIntFunction<CommandContext<S>> command;

        public Node(String name, ArgumentType<?> type) {
            this.name = name;
            this.type = type;
        }

        public Node<S> then(Node<S> child) {
            this.children.add(child);
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public Node<S> executes(ToIntFunction<CommandContext<S>> command) {
            this.command = command;
            return this;
        }
    }
}
