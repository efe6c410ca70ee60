// Stand-in: the host's start: runs the entrypoints, prints what the mod registered.
package net.fabricmc.loader.impl.launch;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.impl.resource.ResourceLoaderImpl;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.world.item.Items;
import snownee.jade.api.*;

public final class Launcher {
    public static final IWailaClientRegistration JADE = new IWailaClientRegistration();

    public static void start() throws ReflectiveOperationException {
        Items.FLOWER_POT.getClass(); // the game's own blocks and items register first
        FabricLoader loader = FabricLoader.getInstance();
        // Runs the main, client and Jade entrypoints in one process, in this order, whereas the
        // game runs client entrypoints only on a client.
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        loader.getEntrypoints("jade", IWailaPlugin.class).forEach(plugin -> plugin.registerClient(JADE));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        for (var registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, PARTICLE_TYPE)) {
            registry.entries.forEach((id, value) -> {
                if (!id.namespace().equals("minecraft")) {
                    System.out.println(id + " " + value.getClass().getSimpleName());
                }
            });
        }
        ParticleFactoryRegistry.getInstance().providers.forEach((type, provider) ->
                System.out.println(PARTICLE_TYPE.getKey(type) + " provider " + provider.getClass().getName()));
        ResourceLoaderImpl.PACKS.forEach(System.out::println);
        JADE.customEnchantPowers.forEach((block, power) -> System.out.println(BLOCK.getKey(block)
                + " Jade enchant power " + JADE.getEnchantPowerBonus(block.defaultBlockState(), null, null)));
    }
}
