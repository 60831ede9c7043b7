package net.minecraft;

/** Stand-in for Minecraft's TypedActionResult. */
public record class_1271<T>(String result, T value) {
    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>("success", value);
    }
}
