package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

/** Stand-in for Fabric API's ItemGroupEvents: the listeners that add to an existing tab. */
public final class ItemGroupEvents {
    private static final Map<class_2960, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_2960 tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event());
    }

    public static class Event {
        private final List<Consumer<FabricItemGroupEntries>> listeners = new ArrayList<>();

        public void register(Consumer<FabricItemGroupEntries> listener) {
            listeners.add(listener);
        }

        /** What the listeners add when the tab is opened. */
        public List<class_1792> entries() {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            listeners.forEach(listener -> listener.accept(entries));
            return entries.items;
        }
    }
}
