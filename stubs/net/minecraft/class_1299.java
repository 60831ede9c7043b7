package net.minecraft;

/** Stand-in for Minecraft's EntityType. */
public record class_1299<T>(String name) {
    /**
     * Record equality compares names; Minecraft's entity types compare by identity.
     */
    public static final class_1299<?> field_38095 = new class_1299<>("warden");
    public static final class_1299<?> field_6116 = new class_1299<>("ender_dragon");
    public static final class_1299<?> field_6119 = new class_1299<>("wither");
    public static final class_1299<?> field_6086 = new class_1299<>("elder_guardian");
    public static final class_1299<?> field_6051 = new class_1299<>("zombie");
    public static final class_1299<?> field_6097 = new class_1299<>("player");
    public static final class_1299<?> field_6052 = new class_1299<>("item");
}
