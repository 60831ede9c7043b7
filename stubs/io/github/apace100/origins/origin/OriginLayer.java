package io.github.apace100.origins.origin;

import net.minecraft.class_2960;

/** Stand-in for Origins' OriginLayer: enabled or not, and the origin it picks by itself, if any. */
public class OriginLayer {
    public final class_2960 id;
    public boolean enabled = true;
    public Origin autoChosen;

    public OriginLayer(class_2960 id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
