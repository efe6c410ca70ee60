// Stand-in: the game's block reader.
package net.minecraft.world.level;

public interface BlockGetter {
}
