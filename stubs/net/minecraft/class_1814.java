package net.minecraft;

/** Stand-in for Minecraft's Rarity. */
public enum class_1814 {
    /**
     * Lacks common and epic.
     */
    field_8907("uncommon"), field_8903("rare");

    private final String name;

    class_1814(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
