package its.sheepish.orbs.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint that registers nothing, so all behavior comes from the common initializer.
 */
public class BetterOriginOrbsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
