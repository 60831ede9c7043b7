package example;

import io.github.apace100.origins.component.OriginComponent;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/** The stand-in host's example session: a survival player on a server world, the tabs opened, each orb used, a warden killed. */
public final class ExampleSession {
    public static void run() {
        System.out.println("Items registered:");
        class_7923.field_41178.entries.forEach((id, item) -> System.out.println("  " + id + ", stacks to " + item.maxCount + ", " + item.rarity));

        class_1761 tab = class_7923.field_44687.entries.get(new class_2960("better-origin-orbs", "better-origin-orbs"));
        System.out.println("Tab \"" + tab.title + "\", icon " + tab.icon.get() + ", entries " + ids(tab.entries()));
        System.out.println("Ingredients tab gets " + ids(ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).entries()));

        class_1937 world = new class_1937(false);
        class_3222 player = new class_3222(world);
        OriginComponent origins = ModComponents.ORIGIN.get(player);
        class_7923.field_41178.entries.forEach((id, item) -> {
            if (item.getClass() == class_1792.class) {
                return;
            }
            List<class_2561> tooltip = new ArrayList<>();
            item.method_7851(new class_1799(item), world, tooltip, null);
            System.out.println("Using " + id + " " + tooltip);
            for (OriginLayer layer : OriginLayers.getLayers()) {
                origins.setOrigin(layer, new Origin(new class_2960("example", layer.id.path())));
            }
            player.mainHand = new class_1799(item);
            item.method_7836(world, player, class_1268.field_5808);
            for (OriginLayer layer : OriginLayers.getLayers()) {
                System.out.println("  layer " + layer.id + ": example:" + layer.id.path() + " -> " + origins.synced.get(layer).id());
            }
            for (Map.Entry<class_2960, class_2540> packet : player.packets) {
                System.out.println("  packet " + packet.getKey() + " carrying " + packet.getValue().buf.getBoolean(0));
            }
            player.packets.clear();
            System.out.println("  left in hand: " + player.mainHand);
        });

        class_1309 warden = new class_1309(class_1299.field_38095, world);
        warden.x = 10.5;
        warden.y = 64;
        warden.z = -3.5;
        warden.method_6078(new class_1282(player));
        System.out.println("The player kills a warden at 10.5 64 -3.5; dropped:");
        world.entities.forEach(entity -> System.out.println("  " + ((class_1542) entity).stack + " at " + entity.x + " " + entity.y + " " + entity.z));
    }

    private static List<class_2960> ids(List<class_1792> items) {
        return items.stream().map(class_7923.field_41178::id).toList();
    }
}
