package net.minecraft;

/** Stand-in for Minecraft's ItemEntity: a stack lying in the world. */
public class class_1542 extends class_1297 {
    public final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, world);
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }
}
