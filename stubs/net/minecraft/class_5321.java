// Stand-in for Minecraft.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_5321<T>(class_2960 method_29177) {
    private static final Map<class_2960, class_5321<?>> KEYS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> class_5321<T> method_29179(class_5321<?> registry, class_2960 value) {
        // The registry is ignored; Minecraft keys by both.
        return (class_5321<T>) KEYS.computeIfAbsent(value, class_5321::new);
    }
}
