package io.github.apace100.origins.origin;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

/** Stand-in for Origins' OriginLayers: the layers the installed mods' data provide. */
public final class OriginLayers {
    private static final Map<class_2960, OriginLayer> LAYERS = new LinkedHashMap<>();

    static {
        provide("origins", "origins", "origin");
        provide("origins-classes", "origins-classes", "class");
        provide("betteroriginsclasses", "origins-classes", "class");
        provide("ea", "ea", "ea");
        provide("origins_deities", "origins_deities", "deity");
        provide("mr_origins_playerscale", "prscaleorigins", "scale_origin");
    }

    private static void provide(String mod, String namespace, String path) {
        class_2960 id = new class_2960(namespace, path);
        if (FabricLoader.getInstance().isModLoaded(mod)) {
            LAYERS.putIfAbsent(id, new OriginLayer(id));
        }
    }

    public static OriginLayer getLayer(class_2960 id) {
        OriginLayer layer = LAYERS.get(id);
        if (layer == null) {
            throw new IllegalArgumentException("No origin layer " + id);
        }
        return layer;
    }

    public static Collection<OriginLayer> getLayers() {
        return LAYERS.values();
    }
}
