package net.minecraft;

/** Stand-in for Minecraft's ItemGroups: the Ingredients tab's key. */
public final class class_7706 {
    public static final class_2960 field_41060 = new class_2960("minecraft", "ingredients");
}
