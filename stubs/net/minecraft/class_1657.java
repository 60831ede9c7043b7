package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: a stack in hand and a game mode. */
public class class_1657 extends class_1309 {
    public class_1799 mainHand;
    public boolean creative;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public boolean method_7337() {
        return creative;
    }
}
