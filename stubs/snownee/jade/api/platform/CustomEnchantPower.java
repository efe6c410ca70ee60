// Stand-in: Jade's custom enchant power.
package snownee.jade.api.platform;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface CustomEnchantPower {
    float getEnchantPowerBonus(BlockState state, Level level, BlockPos pos);
}
