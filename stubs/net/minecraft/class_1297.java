/*
 * Public position fields; Minecraft keeps position private behind setters.
 */
package net.minecraft;

/** Stand-in for Minecraft's Entity: a type, a world and a position. */
public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    public double x;
    public double y;
    public double z;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_5770() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
