// Stand-in: the game's block tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> SMALL_FLOWERS = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "small_flowers"));
}
