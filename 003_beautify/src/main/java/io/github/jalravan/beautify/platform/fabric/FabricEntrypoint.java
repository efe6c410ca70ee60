package io.github.jalravan.beautify.platform.fabric;

import io.github.jalravan.beautify.Beautify;

import net.fabricmc.api.ModInitializer;

/**
 * Hands common setup to Beautify.
 */
public class FabricEntrypoint implements ModInitializer {
    @Override
    public void onInitialize() {
        new Beautify().onInitialize();
    }
}
