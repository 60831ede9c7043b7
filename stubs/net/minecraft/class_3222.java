package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's ServerPlayerEntity: keeps the packets sent to its client. */
public class class_3222 extends class_1657 {
    public final List<Map.Entry<class_2960, class_2540>> packets = new ArrayList<>();

    public class_3222(class_1937 world) {
        super(world);
    }
}
