package io.github.apace100.origins.origin;

import net.minecraft.class_2960;

/** Stand-in for Origins' Origin. */
public record Origin(class_2960 id) {
    public static final Origin EMPTY = new Origin(new class_2960("origins", "empty"));
}
