// Stand-in: the game's built-in registries.
package net.minecraft.core.registries;

import net.minecraft.class_2400;
import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Never frozen, unlike the game's registries, which refuse late registration.
 */
public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
    public static final Registry<class_2400> PARTICLE_TYPE = new Registry<>();
}
