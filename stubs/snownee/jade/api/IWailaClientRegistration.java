// Stand-in: Jade's client registration and enchant power look-up.
package snownee.jade.api;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import snownee.jade.api.platform.CustomEnchantPower;

public final class IWailaClientRegistration {
    public final Map<Block, CustomEnchantPower> customEnchantPowers = new HashMap<>();

    public void registerCustomEnchantPower(Block block, CustomEnchantPower power) { customEnchantPowers.put(block, power); }

    public float getEnchantPowerBonus(BlockState state, Level level, BlockPos pos) {
        CustomEnchantPower power = customEnchantPowers.getOrDefault(state.getBlock(), (s, l, p) -> 0);
        return power.getEnchantPowerBonus(state, level, pos);
    }
}
