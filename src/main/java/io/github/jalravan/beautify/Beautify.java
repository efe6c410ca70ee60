/*
 * Creates the mod's two blocks, its block entity type and its glow essence particle type once, as
 * static constants. onInitialize then puts them into the game's registries under the beautify
 * namespace and gives each block a plain block item with the same id.
 */
package io.github.jalravan.beautify;

import io.github.jalravan.beautify.common.block.MultiFlowerPotBlock;
import io.github.jalravan.beautify.common.block.entity.MultiFlowerPotBlockEntity;

import java.util.Set;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2400;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Beautify {
    public static final String MOD_ID = "beautify";

    public static final Block MULTI_FLOWER_POT = new MultiFlowerPotBlock(Block.Properties.of());
    public static final Block BOOK_STACK = new Block(Block.Properties.of());
    /**
     * MULTI_FLOWER_POT must stay declared above this field, because the set of valid blocks reads
     * it during static initialization.
     */
    public static final BlockEntityType<MultiFlowerPotBlockEntity> MULTI_FLOWER_POT_ENTITY =
            new BlockEntityType<>(MultiFlowerPotBlockEntity::new, Set.of(MULTI_FLOWER_POT));
    public static final class_2400 GLOW_ESSENCE = FabricParticleTypes.simple();

    /**
     * For example, id("book_stack") gives beautify:book_stack.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    public void onInitialize() {
        registerBlock("multi_flower_pot", MULTI_FLOWER_POT);
        registerBlock("book_stack", BOOK_STACK);
        // Reuses the block's path, which does not clash because each registry keeps its own ids.
        Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, id("multi_flower_pot"), MULTI_FLOWER_POT_ENTITY);
        Registry.register(BuiltInRegistries.PARTICLE_TYPE, id("glow_essence"), GLOW_ESSENCE);
    }

    private static void registerBlock(String name, Block block) {
        Registry.register(BuiltInRegistries.BLOCK, id(name), block);
        Registry.register(BuiltInRegistries.ITEM, id(name), new BlockItem(block, new Item.Properties()));
    }
}
