package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

/** Stand-in for Fabric API's FabricItemGroupEntries. */
public class FabricItemGroupEntries extends class_1761.Entries {
}
