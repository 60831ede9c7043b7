package io.github.apace100.origins.registry;

import io.github.apace100.origins.component.OriginComponent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;

/** Stand-in for Origins' ModComponents: each player's origin component. */
public final class ModComponents {
    public static final ComponentKey ORIGIN = new ComponentKey();

    public static class ComponentKey {
        private final Map<class_1657, OriginComponent> components = new HashMap<>();

        public OriginComponent get(class_1657 player) {
            return components.computeIfAbsent(player, key -> new OriginComponent());
        }
    }
}
