package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registry: keeps what is registered, in order, and refuses a name twice. */
public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        return value;
    }

    public class_2960 id(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).findFirst().orElseThrow().getKey();
    }
}
