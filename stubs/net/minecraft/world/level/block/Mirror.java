// Stand-in: the game's mirrors.
package net.minecraft.world.level.block;

import static net.minecraft.core.Direction.*;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation getRotation(net.minecraft.core.Direction facing) {
        // Unlike the game, FRONT_BACK turns UP/DOWN 180.
        boolean northSouth = facing == NORTH || facing == SOUTH;
        return this == LEFT_RIGHT && northSouth || this == FRONT_BACK && !northSouth ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
