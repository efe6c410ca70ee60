/*
 * On Fabric startup, runs the shared Beautify initialization and then registers a built-in data
 * pack, displayed as disabling Beautify advancements.
 */
package io.github.jalravan.beautify.platform.fabric;

import io.github.jalravan.beautify.Beautify;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.fabric.impl.resource.ResourceLoaderImpl;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;

public class FabricEntrypoint implements ModInitializer {

    @Override
    @SuppressWarnings("DataFlowIssue")
    public void onInitialize() {
        new Beautify().onInitialize();
        registerDataPacks();
    }

    private static void registerDataPacks() {
        // Registration fails via orElseThrow if no mod container matches Beautify.MOD_ID; NORMAL
        // activation lists the pack without enabling it, so players turn it on themselves.
        ResourceLoaderImpl.registerBuiltinPack(Beautify.id("beautify_no_advancements"),
                "datapacks/beautify_no_advancements",
                FabricLoader.getInstance().getModContainer(Beautify.MOD_ID).orElseThrow(),
                Component.literal("Disable Beautify Advancements"),
                PackActivationType.NORMAL);
    }
}
