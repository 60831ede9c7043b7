package io.github.apace100.origins.component;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;

/** Stand-in for Origins' OriginComponent: a player's origin on each layer, and what the client last got. */
public class OriginComponent {
    private final Map<OriginLayer, Origin> origins = new HashMap<>();
    public Map<OriginLayer, Origin> synced = Map.of();

    public void setOrigin(OriginLayer layer, Origin origin) {
        origins.put(layer, origin);
    }

    public void checkAutoChoosingLayers(class_1657 player, boolean includeDefaults) {
        for (OriginLayer layer : OriginLayers.getLayers()) {
            if (layer.isEnabled() && layer.autoChosen != null && Origin.EMPTY.equals(origins.getOrDefault(layer, Origin.EMPTY))) {
                origins.put(layer, layer.autoChosen);
            }
        }
    }

    public void sync() {
        synced = Map.copyOf(origins);
    }
}
