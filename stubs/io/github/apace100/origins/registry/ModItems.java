package io.github.apace100.origins.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Stand-in for Origins' item registry: its own orb of origin. */
public final class ModItems {
    public static final class_1792 ORB_OF_ORIGIN = class_2378.method_10230(class_7923.field_41178,
            new class_2960("origins", "orb_of_origin"), new class_1792(new class_1792.class_1793()));
}
