/*
 * On client start-up, Fabric's client entrypoint creates a new BeautifyClient and forwards
 * initialization to its onInitializeClient.
 */
package io.github.jalravan.beautify.platform.fabric;

import io.github.jalravan.beautify.client.BeautifyClient;

import net.fabricmc.api.ClientModInitializer;

public class FabricClientEntrypoint implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        new BeautifyClient().onInitializeClient();
    }
}
