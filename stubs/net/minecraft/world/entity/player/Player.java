// Stand-in: the game's player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.util.Prediction;
import net.minecraft.world.item.ItemStack;

public class Player {
    public final Abilities abilities = new Abilities();
    public final List<ItemStack> inventory = new ArrayList<>(), dropped = new ArrayList<>();
    public boolean shiftKeyDown;

    public Abilities getAbilities() { return abilities; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    /**
     * Takes even empty stacks until there are 36; the game's inventory refuses empty ones.
     */
    public boolean addItem(ItemStack stack) { return inventory.size() < 36 && inventory.add(stack); }

    public void drop(ItemStack stack, boolean includeThrower, Prediction prediction) { dropped.add(stack); }

    public static class Abilities {
        public boolean instabuild;
    }
}
