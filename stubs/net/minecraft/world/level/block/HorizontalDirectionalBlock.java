// Stand-in: the game's block facing a horizontal direction.
package net.minecraft.world.level.block;

import static net.minecraft.core.Direction.*;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class HorizontalDirectionalBlock extends Block {
    public static final Property<Direction> FACING = new Property<>(List.of(NORTH, SOUTH, WEST, EAST));

    protected HorizontalDirectionalBlock(Properties properties) { super(properties); }
}
