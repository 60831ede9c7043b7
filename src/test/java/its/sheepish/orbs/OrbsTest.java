package its.sheepish.orbs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import launcher.Launcher;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** Each test starts the game through the stand-in launcher with the mods it names, then runs inside it. */
public class OrbsTest {
    private static final String[] ALL = {"origins", "origins-classes", "ea", "origins_deities", "mr_origins_playerscale"};

    /** Outside the game, starts it with these mods and runs the calling test in it, then answers true. */
    private static boolean outside(String... mods) throws Throwable {
        if (OrbsTest.class.getClassLoader() != Launcher.class.getClassLoader()) {
            return false;
        }
        String test = StackWalker.getInstance().walk(frames -> frames.skip(1).findFirst()).orElseThrow().getMethodName();
        Class<?> inside = Launcher.start(mods).loadClass(OrbsTest.class.getName());
        Method method = inside.getDeclaredMethod(test);
        method.setAccessible(true);
        try {
            method.invoke(inside.getConstructor().newInstance());
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return true;
    }

    private static class_1792 item(String name) {
        return class_7923.field_41178.entries.get(new class_2960("better-origin-orbs", name));
    }

    private static List<String> modItems() {
        return class_7923.field_41178.entries.keySet().stream().filter(id -> id.namespace().equals("better-origin-orbs")).map(class_2960::path).toList();
    }

    private static List<String> ids(List<class_1792> items) {
        return items.stream().map(item -> class_7923.field_41178.id(item).toString().replace("better-origin-orbs:", "")).toList();
    }

    private static List<class_1792> ingredients() {
        return ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).entries();
    }

    private static class_1761 tab() {
        return class_7923.field_44687.entries.get(new class_2960("better-origin-orbs", "better-origin-orbs"));
    }

    private static Origin chosen(OriginLayer layer) {
        return new Origin(new class_2960("test", layer.id.path()));
    }

    /** A player holding one orb, with an origin on every layer, uses it on a world of that side. */
    private static class_3222 use(String orb, boolean client, boolean creative) {
        class_3222 player = new class_3222(new class_1937(client));
        player.creative = creative;
        OriginLayers.getLayers().forEach(layer -> ModComponents.ORIGIN.get(player).setOrigin(layer, chosen(layer)));
        ModComponents.ORIGIN.get(player).sync();
        player.mainHand = new class_1799(item(orb));
        item(orb).method_7836(player.method_5770(), player, class_1268.field_5808);
        return player;
    }

    private static Map<OriginLayer, Origin> synced(class_3222 player) {
        return ModComponents.ORIGIN.get(player).synced;
    }

    private static List<String> packets(class_3222 player) {
        return player.packets.stream().map(packet -> packet.getKey() + " " + packet.getValue().buf.getBoolean(0)).toList();
    }

    private static List<class_1297> drops(class_1299<?> victim, class_1297 attacker) {
        class_1937 world = new class_1937(false);
        class_1309 entity = new class_1309(victim, world);
        entity.x = 4;
        entity.y = 70;
        entity.z = -9;
        entity.method_6078(new class_1282(attacker));
        return world.entities;
    }

    @Test
    void startRegistersItemsTabAndIngredientsListener() throws Throwable {
        if (outside("origins")) {
            return;
        }
        assertTrue(modItems().contains("blank_orb") && tab() != null && !ingredients().isEmpty());
    }

    @Test
    void itemsFollowInstalledModsWithTheirStackSizesAndRarities() throws Throwable {
        if (outside(ALL)) {
            return;
        }
        assertEquals(List.of("orb_of_origin", "orb_of_class", "orb_of_element", "orb_of_deity", "orb_of_size", "true_orb", "orb_piece", "broken_orb", "blank_orb"), modItems());
        for (String name : modItems()) {
            boolean plain = List.of("orb_piece", "broken_orb", "blank_orb").contains(name);
            assertEquals(name.equals("orb_piece") ? 16 : 1, item(name).maxCount, name);
            assertEquals(plain ? class_1814.field_8907 : class_1814.field_8903, item(name).rarity, name);
        }
    }

    @Test
    void modTabHasTitleIconAndOriginsOrbFirst() throws Throwable {
        if (outside("origins", "origins-classes")) {
            return;
        }
        assertEquals("Origin Orbs", tab().title.toString());
        assertEquals(item("orb_of_origin"), tab().icon.get().item);
        assertEquals(List.of("origins:orb_of_origin", "orb_piece", "broken_orb", "blank_orb", "orb_of_origin", "orb_of_class", "true_orb"), ids(tab().entries()));
    }

    @Test
    void ingredientsTabGetsTheSameItemsInTheSameOrder() throws Throwable {
        if (outside(ALL)) {
            return;
        }
        assertEquals(ids(tab().entries()).subList(1, 10), ids(ingredients()));
    }

    @Test
    void eachLayerOrbEmptiesItsOwnLayerAndOpensTheScreen() throws Throwable {
        if (outside(ALL)) {
            return;
        }
        Map.of("orb_of_origin", "origins:origin", "orb_of_class", "origins-classes:class", "orb_of_element", "ea:ea",
                "orb_of_deity", "origins_deities:deity", "orb_of_size", "prscaleorigins:scale_origin").forEach((orb, emptied) -> {
            class_3222 player = use(orb, false, false);
            for (OriginLayer layer : OriginLayers.getLayers()) {
                assertEquals(layer.id.toString().equals(emptied) ? Origin.EMPTY : chosen(layer), synced(player).get(layer), orb);
            }
            assertEquals(List.of("origins:open_origin_screen false"), packets(player));
            assertEquals(0, player.mainHand.count);
        });
    }

    @Test
    void trueOrbEmptiesEveryLayer() throws Throwable {
        if (outside(ALL)) {
            return;
        }
        class_3222 player = use("true_orb", false, false);
        assertEquals(5, synced(player).size());
        synced(player).values().forEach(origin -> assertEquals(Origin.EMPTY, origin));
        assertEquals(List.of("origins:open_origin_screen false"), packets(player));
        assertEquals(0, player.mainHand.count);
    }

    @Test
    void tooltipsShowTheGenericAndTheOrbsOwnLineInEnglish() throws Throwable {
        if (outside(ALL)) {
            return;
        }
        List<String> own = List.of("Resets your origin.", "Resets your class.", "Resets your element.", "Resets your deity.", "Resets your size.", "Resets every layer.");
        for (int i = 0; i < own.size(); i++) {
            List<class_2561> tooltip = new ArrayList<>();
            item(modItems().get(i)).method_7851(null, null, tooltip, null);
            assertEquals(List.of("Use it to choose again.", own.get(i)), tooltip.stream().map(class_2561::toString).toList(), modItems().get(i));
        }
    }

    @Test
    void bossesKilledByAPlayerDropTwoOrThreeOrbPiecesWhereTheyDied() throws Throwable {
        if (outside("origins")) {
            return;
        }
        for (class_1299<?> boss : List.of(class_1299.field_38095, class_1299.field_6116, class_1299.field_6119, class_1299.field_6086)) {
            List<class_1297> drops = drops(boss, new class_3222(new class_1937(false)));
            class_1542 drop = (class_1542) drops.get(0);
            assertEquals(1, drops.size(), boss.name());
            assertEquals(item("orb_piece"), drop.stack.item);
            assertTrue(drop.stack.count == 2 || drop.stack.count == 3);
            assertEquals(List.of(4.0, 70.0, -9.0), List.of(drop.x, drop.y, drop.z));
        }
    }

    @Test
    void noPlayerKillOrNoBossDropsNothing() throws Throwable {
        if (outside("origins")) {
            return;
        }
        class_1937 world = new class_1937(false);
        assertEquals(List.of(), drops(class_1299.field_38095, null));
        assertEquals(List.of(), drops(class_1299.field_38095, new class_1309(class_1299.field_6051, world)));
        assertEquals(List.of(), drops(class_1299.field_6051, new class_3222(world)));
    }

    @Test
    void orbsReworkRemovesTheOrbOfOriginAndTheAddonClassOrbSoTheIconFallsToTheBlankOrb() throws Throwable {
        if (outside("origins", "originsorbrework", "origins-classes")) {
            return;
        }
        assertEquals(List.of("true_orb", "orb_piece", "broken_orb", "blank_orb"), modItems());
        assertEquals(item("blank_orb"), tab().icon.get().item);
    }

    @Test
    void betterOriginsClassesKeepsItsClassOrbUnderTheRework() throws Throwable {
        if (outside("origins", "originsorbrework", "betteroriginsclasses")) {
            return;
        }
        assertEquals(List.of("orb_of_class", "true_orb", "orb_piece", "broken_orb", "blank_orb"), modItems());
        assertEquals(item("orb_of_class"), tab().icon.get().item);
    }

    @Test
    void creativeKeepsTheOrbAndTheClientOnlyUsesItUp() throws Throwable {
        if (outside(ALL)) {
            return;
        }
        class_3222 creative = use("orb_of_origin", false, true);
        assertEquals(1, creative.mainHand.count);
        assertEquals(Origin.EMPTY, synced(creative).get(OriginLayers.getLayer(new class_2960("origins", "origin"))));
        for (String orb : modItems().subList(0, 6)) {
            class_3222 client = use(orb, true, false);
            assertEquals(0, client.mainHand.count);
            assertEquals(List.of(), packets(client));
            OriginLayers.getLayers().forEach(layer -> assertEquals(chosen(layer), synced(client).get(layer), orb));
        }
    }

    @Test
    void disabledLayersKeepTheirOriginAndAutoChoosingLayersAreFilledBeforeTheSync() throws Throwable {
        if (outside("origins", "origins-classes")) {
            return;
        }
        OriginLayer origin = OriginLayers.getLayer(new class_2960("origins", "origin"));
        OriginLayer classes = OriginLayers.getLayer(new class_2960("origins-classes", "class"));
        origin.enabled = false;
        classes.autoChosen = new Origin(new class_2960("test", "auto"));
        for (String orb : List.of("orb_of_origin", "true_orb")) {
            class_3222 player = use(orb, false, false);
            assertEquals(chosen(origin), synced(player).get(origin), orb);
            assertEquals(List.of("origins:open_origin_screen false"), packets(player));
        }
        assertEquals(classes.autoChosen, synced(use("orb_of_class", false, false)).get(classes));
    }
}
