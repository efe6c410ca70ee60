// Stand-in: the game's items.
package net.minecraft.world.item;

public final class Items {
    public static final Item FLOWER_POT = net.minecraft.world.level.block.Blocks.FLOWER_POT.asItem();
}
