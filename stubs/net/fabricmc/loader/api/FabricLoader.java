package net.fabricmc.loader.api;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Fabric Loader: knows the installed mods, which the launcher fills in. */
public final class FabricLoader {
    public static final Set<String> MODS = new HashSet<>();
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return MODS.contains(id);
    }
}
