// Stand-in: the game's blocks and their items.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.*;
import net.minecraft.world.item.BlockItem;

public final class Blocks {
    public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(), null);
    public static final Block POPPY = register("poppy", new Block(null), BlockTags.SMALL_FLOWERS);
    public static final Block OAK_SAPLING = register("oak_sapling", new Block(null),
            TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "saplings")));
    public static final Block STONE = register("stone"), FERN = register("fern"), DEAD_BUSH = register("dead_bush"),
            BROWN_MUSHROOM = register("brown_mushroom"), RED_MUSHROOM = register("red_mushroom"),
            CRIMSON_FUNGUS = register("crimson_fungus"), WARPED_FUNGUS = register("warped_fungus"),
            CRIMSON_ROOTS = register("crimson_roots"), WARPED_ROOTS = register("warped_roots"),
            CACTUS = register("cactus"), AZALEA = register("azalea"),
            FLOWERING_AZALEA = register("flowering_azalea"), BAMBOO = register("bamboo");

    private static Block register(String name) { return register(name, new Block(null), null); }

    private static Block register(String name, Block block, TagKey<Block> tag) {
        Identifier id = Identifier.fromNamespaceAndPath("minecraft", name);
        // Unlike the game, which registers block items in Items and loads tags from data, this
        // registers the item here and stores the tag on the block.
        if (tag != null) {
            block.tags.add(tag);
        }
        Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, null));
        return Registry.register(BuiltInRegistries.BLOCK, id, block);
    }
}
