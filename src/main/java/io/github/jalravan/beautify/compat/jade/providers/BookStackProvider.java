/*
 * Reports to Jade an enchanting power bonus of 1 for a block, ignoring its state, level and
 * position.
 */
package io.github.jalravan.beautify.compat.jade.providers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import snownee.jade.api.platform.CustomEnchantPower;

public enum BookStackProvider implements CustomEnchantPower {
    /**
     * Sole instance; the enum holds no state, so one shared value serves every lookup.
     */
    INSTANCE;

    @Override
    public float getEnchantPowerBonus(BlockState state, Level level, BlockPos pos) {
        return 1F;
    }
}
