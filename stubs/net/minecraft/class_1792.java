package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Item, with its Settings. */
public class class_1792 {
    public final int maxCount;
    public final class_1814 rarity;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        rarity = settings.rarity;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>("pass", user.method_5998(hand));
    }

    public static class class_1793 {
        public int maxCount = 64;
        /**
         * Rarity defaults to null here; Minecraft's item settings default to common.
         */
        public class_1814 rarity;
    }
}
