package net.minecraft;

/** Stand-in for Minecraft's LivingEntity. */
public class class_1309 extends class_1297 {
    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Empty here, unlike Minecraft.
     */
    public void method_6078(class_1282 source) {
    }
}
