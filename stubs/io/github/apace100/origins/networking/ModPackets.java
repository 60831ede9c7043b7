package io.github.apace100.origins.networking;

import net.minecraft.class_2960;

/** Stand-in for Origins' packet ids. */
public final class ModPackets {
    public static final class_2960 OPEN_ORIGIN_SCREEN = new class_2960("origins", "open_origin_screen");
}
