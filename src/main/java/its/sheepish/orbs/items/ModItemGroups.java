/*
 * Builds a creative tab for the mod's orbs and registers it in class_7923.field_44687 under the id
 * better-origin-orbs:better-origin-orbs. The tab is created in a static field, so it is registered
 * when ModItemGroups is first initialized. The icon supplier and the entries lambda read the
 * ModItems fields only when the tab asks for them. As a result, the tab shows only items whose
 * required mods were present, which are the items whose fields are not null.
 */
package its.sheepish.orbs.items;

import its.sheepish.orbs.BetterOriginOrbs;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {

    //Creates our ItemIcon based on which items are available
    private static class_1792 itemIcon() {
        // The checks run in a fixed priority order. For example, with origins-classes, ea and
        // originsorbrework loaded, both ORIGIN_ORB and CLASS_ORB are null, so ELEMENT_ORB becomes
        // the icon. BLANK_ORB is the fallback when none of the first five fields is set.
        if (ModItems.ORIGIN_ORB != null) {
            return ModItems.ORIGIN_ORB;
        } else if (ModItems.CLASS_ORB != null) {
            return ModItems.CLASS_ORB;
        } else if (ModItems.ELEMENT_ORB != null) {
            return ModItems.ELEMENT_ORB;
        } else if (ModItems.DEITY_ORB != null) {
            return ModItems.DEITY_ORB;
        } else if (ModItems.SIZE_ORB != null) {
            return ModItems.SIZE_ORB;
        } else return ModItems.BLANK_ORB;
    }

    //Creates new item tab for our Origin Orbs under Mod Items
    public static final class_1761 OriginsGroup = class_2378.method_10230(
            class_7923.field_44687,
            new class_2960(BetterOriginOrbs.MOD_ID, BetterOriginOrbs.MOD_ID),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.orbs"))
                    .method_47320(() -> new class_1799(itemIcon())).method_47317((displayContext, entries) -> {
                        // Origins' own ORB_OF_ORIGIN is added first and without any check. The
                        // mod's items follow in the same order as the ingredients-tab listener in
                        // ModItems, and each one is skipped when its field is null.
                        entries.method_45421(io.github.apace100.origins.registry.ModItems.ORB_OF_ORIGIN);
                        if (ModItems.ORB_PIECE != null) {
                            entries.method_45421(ModItems.ORB_PIECE);
                        }
                        if (ModItems.BROKEN_ORB != null) {
                            entries.method_45421(ModItems.BROKEN_ORB);
                        }
                        if (ModItems.BLANK_ORB != null) {
                            entries.method_45421(ModItems.BLANK_ORB);
                        }
                        if (ModItems.ORIGIN_ORB != null) {
                            entries.method_45421(ModItems.ORIGIN_ORB);
                        }
                        if (ModItems.CLASS_ORB != null) {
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
                    }).method_47324());

    /**
     * The body only logs a message. Calling the method also loads this class, and its static
     * initializer registers OriginsGroup. onInitialize calls it after ModItems.registerModItems.
     */
    public static void registerModGroups() {
        BetterOriginOrbs.LOGGER.info("Made some fantastic item groups for " + BetterOriginOrbs.MOD_ID);
    }
}
