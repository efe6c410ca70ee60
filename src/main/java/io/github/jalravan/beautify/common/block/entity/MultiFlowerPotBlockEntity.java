/*
 * Keeps one plant stack for each of four pot slots, indexed 0 to 3 and all starting as
 * ItemStack.EMPTY.
 */
package io.github.jalravan.beautify.common.block.entity;

import io.github.jalravan.beautify.Beautify;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MultiFlowerPotBlockEntity extends BlockEntity {
    private final ItemStack[] plants = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};

    public MultiFlowerPotBlockEntity(BlockPos pos, BlockState state) {
        super(Beautify.MULTI_FLOWER_POT_ENTITY, pos, state);
    }

    public ItemStack getPlant(int slot) {
        return plants[slot];
    }

    public void setPlant(int slot, ItemStack stack) {
        // Stores the stack object itself, so later changes to it show here; an index outside 0 to
        // 3 throws.
        plants[slot] = stack;
    }
}
