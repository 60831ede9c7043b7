/*
 * Decides, when the class is initialized, which orb items exist by asking FabricLoader which other
 * mods are loaded. Each chosen item is registered in class_7923.field_41178 under the
 * better-origin-orbs namespace. An item whose mods are missing is left null and never registered,
 * so every reader here and in ModItemGroups checks for null before using it. The usable orbs stack
 * to 1 and share one rarity, while the orb piece, broken orb and blank orb are plain class_1792
 * items with another rarity. registerModItems forces this initialization and then adds the items
 * to an existing creative tab.
 */
package its.sheepish.orbs.items;

import its.sheepish.orbs.BetterOriginOrbs;
import its.sheepish.orbs.items.custom.ClassOrb;
import its.sheepish.orbs.items.custom.DeityOrb;
import its.sheepish.orbs.items.custom.ElementOrb;
import its.sheepish.orbs.items.custom.OriginOrb;
import its.sheepish.orbs.items.custom.SizeOrb;
import its.sheepish.orbs.items.custom.TrueOrb;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    //Boolean if we have a certain addon loaded
    private static final boolean IS_ORIGINS_ORB_REWORK_LOADED = FabricLoader.getInstance().isModLoaded("originsorbrework");

    //Origin Orbs
    public static final class_1792 ORIGIN_ORB = FabricLoader.getInstance().isModLoaded("origins") && !IS_ORIGINS_ORB_REWORK_LOADED ? registerItem("orb_of_origin",
            new OriginOrb(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903))) : null;
    /**
     * CLASS_ORB is registered when betteroriginsclasses is loaded, or when origins-classes is
     * loaded and originsorbrework is not. For example, origins-classes plus originsorbrework gives
     * null, while betteroriginsclasses registers the orb whatever else is loaded.
     */
    public static final class_1792 CLASS_ORB = !FabricLoader.getInstance().isModLoaded("betteroriginsclasses") && (!FabricLoader.getInstance().isModLoaded("origins-classes") || IS_ORIGINS_ORB_REWORK_LOADED) ? null : registerItem("orb_of_class",
            new ClassOrb(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903)));
    public static final class_1792 ELEMENT_ORB = FabricLoader.getInstance().isModLoaded("ea") ? registerItem("orb_of_element",
            new ElementOrb(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903))) : null;
    public static final class_1792 DEITY_ORB = FabricLoader.getInstance().isModLoaded("origins_deities") ? registerItem("orb_of_deity",
            new DeityOrb(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903))) : null;
    public static final class_1792 SIZE_ORB = FabricLoader.getInstance().isModLoaded("mr_origins_playerscale") ? registerItem("orb_of_size",
            new SizeOrb(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903))) : null;
    /**
     * Unlike ORIGIN_ORB, TRUE_ORB and the three items below need only origins to be loaded and
     * ignore whether originsorbrework is present.
     */
    public static final class_1792 TRUE_ORB = FabricLoader.getInstance().isModLoaded("origins") ? registerItem("true_orb",
            new TrueOrb(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903))) : null;
    //Orb Pieces
    public static final class_1792 ORB_PIECE = FabricLoader.getInstance().isModLoaded("origins") ? registerItem("orb_piece",
            new class_1792(new FabricItemSettings().maxCount(16).rarity(class_1814.field_8907))) : null;
    /**
     * ORB_PIECE above stacks to 16, while the broken and blank orbs stack to 1, like the usable
     * orbs.
     */
    public static final class_1792 BROKEN_ORB = FabricLoader.getInstance().isModLoaded("origins") ? registerItem("broken_orb",
            new class_1792(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8907))) : null;
    public static final class_1792 BLANK_ORB = FabricLoader.getInstance().isModLoaded("origins") ? registerItem("blank_orb",
            new class_1792(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8907))) : null;

    /**
     * Each id is better-origin-orbs:name, and the field stores the value returned by method_10230.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(BetterOriginOrbs.MOD_ID, name), item);
    }

    /* Adds our items to the ingredients creative tab */
    private static void addItemsToIngredientTabItemGroup(FabricItemGroupEntries entries) {
        // Uses the same order and null checks as the tab in ModItemGroups, except that Origins'
        // own orb is not added here.
        if (ModItems.ORB_PIECE != null) {
            entries.method_45421(ModItems.ORB_PIECE);
        }
        if (ModItems.BROKEN_ORB != null){
            entries.method_45421(ModItems.BROKEN_ORB);
        }
        if (ModItems.BLANK_ORB != null) {
            entries.method_45421(ModItems.BLANK_ORB);
        }
        if (ModItems.ORIGIN_ORB != null) {
            entries.method_45421(ModItems.ORIGIN_ORB);
        }
        if (ModItems.CLASS_ORB != null){
            entries.method_45421(ModItems.CLASS_ORB);
        }
        if (ModItems.ELEMENT_ORB != null) {
            entries.method_45421(ModItems.ELEMENT_ORB);
        }
        if (ModItems.DEITY_ORB != null) {
            entries.method_45421(ModItems.DEITY_ORB);
        }
        if (ModItems.SIZE_ORB != null) {
            entries.method_45421(ModItems.SIZE_ORB);
        }
        if (ModItems.TRUE_ORB != null) {
            entries.method_45421(ModItems.TRUE_ORB);
        }
    }

    public static void registerModItems() {
        BetterOriginOrbs.LOGGER.debug("Registering Mod Items for " + BetterOriginOrbs.MOD_ID);
        // Calling this static method initializes ModItems first. Every field above is therefore
        // already registered or set to null before the listener is attached to the
        // class_7706.field_41060 tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(ModItems::addItemsToIngredientTabItemGroup);
    }
}
