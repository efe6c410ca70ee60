// Stand-in: the game's flower pot block.
package net.minecraft.world.level.block;

public class FlowerPotBlock extends Block {
    public FlowerPotBlock() { super(null); }
}
