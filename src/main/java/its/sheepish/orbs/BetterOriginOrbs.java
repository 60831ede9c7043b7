package its.sheepish.orbs;

import its.sheepish.orbs.items.ModItemGroups;
import its.sheepish.orbs.items.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric entrypoint that runs on both client and server; everything the mod registers starts here.
 */
public class BetterOriginOrbs implements ModInitializer {
	public static final String MOD_ID = "better-origin-orbs";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Heya! :>");
		// Runs first so that ModItems, and its addon-gated item registration, is loaded before
		// ModItemGroups builds its tab from those fields.
		ModItems.registerModItems();
		ModItemGroups.registerModGroups();
	}
}
