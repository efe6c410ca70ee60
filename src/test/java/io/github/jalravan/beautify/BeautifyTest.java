/*
 * Runs the mod's entrypoints once, then checks the registrations, the particle's ticking, Jade's
 * enchanting power and the multi flower pot's behaviour through the calls the game makes. place
 * puts a pot at POS in the current level and keeps its block entity in pot. use sends a click
 * through useItemOn and falls back to useWithoutItem. JUnit makes a new instance for each test, so
 * player, level and pot start fresh, while the registries filled by start stay shared.
 */
package io.github.jalravan.beautify;

import static io.github.jalravan.beautify.Beautify.*;
import static io.github.jalravan.beautify.common.block.MultiFlowerPotBlock.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.jalravan.beautify.common.block.entity.MultiFlowerPotBlockEntity;
import io.github.jalravan.beautify.particle.custom.GlowEssenceParticles;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.impl.resource.ResourceLoaderImpl;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class BeautifyTest {
    static final BlockPos POS = new BlockPos(3, 64, -7);
    final Block block = MULTI_FLOWER_POT;
    final Player player = new Player();
    /**
     * Non-final so that a test can switch to a client-side level.
     */
    Level level = new Level(false);
    MultiFlowerPotBlockEntity pot;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // The registries are static, so one run of the entrypoints serves every test.
        Launcher.start();
    }

    BlockState place(Direction facing) {
        // setBlock creates the block entity for an EntityBlock, so it can be fetched right after.
        level.setBlock(POS, block.getStateForPlacement(new BlockPlaceContext(facing)), 3);
        pot = (MultiFlowerPotBlockEntity) level.getBlockEntity(POS);
        return state();
    }

    BlockState state() {
        return level.states.get(POS);
    }

    // A click as the game makes it, at (x, z) within the block.
    InteractionResult use(ItemStack stack, double x, double z) {
        // The hit keeps the block's base height and offsets only x and z; for example, (0.5, 0.5)
        // becomes (3.5, 64, -6.5).
        BlockHitResult hit = new BlockHitResult(new Vec3(POS.getX() + x, POS.getY(), POS.getZ() + z));
        InteractionResult result = block.useItemOn(stack, state(), level, POS, player, InteractionHand.MAIN_HAND, hit);
        // A TRY_WITH_EMPTY_HAND answer is retried as an empty-hand use, which is the game's own
        // fallback.
        return result == TRY_WITH_EMPTY_HAND ? block.useWithoutItem(state(), level, POS, player, hit) : result;
    }

    static ItemStack stack(Block block, int count) {
        return new ItemStack(block.asItem(), count);
    }

    @Test
    void mainRegistersBlocksItemsBlockEntityParticleAndPack() {
        assertSame(MULTI_FLOWER_POT, BLOCK.entries.get(id("multi_flower_pot")));
        assertSame(BOOK_STACK, BLOCK.entries.get(id("book_stack")));
        for (Block block : new Block[] {MULTI_FLOWER_POT, BOOK_STACK}) {
            // Looking the item up by the block's key proves that both share one id.
            assertSame(block, ((BlockItem) ITEM.entries.get(BLOCK.getKey(block))).getBlock());
        }
        assertSame(MULTI_FLOWER_POT_ENTITY, BLOCK_ENTITY_TYPE.entries.get(id("multi_flower_pot")));
        assertSame(GLOW_ESSENCE, PARTICLE_TYPE.entries.get(id("glow_essence")));
        // The pack is listed only because its datapack folder exists beside fabric.mod.json; the
        // string pins its id, name and activation type.
        assertEquals("[Pack[id=beautify:beautify_no_advancements, name=Component[text=Disable Beautify Advancements], type=NORMAL]]",
                ResourceLoaderImpl.PACKS.toString());
    }

    @Test
    void clientRegistersTheGlowEssenceProvider() {
        assertInstanceOf(GlowEssenceParticles.Provider.class, ParticleFactoryRegistry.getInstance().providers.get(GLOW_ESSENCE));
    }

    @Test
    void jadeGivesTheBookStackEnchantPowerOne() {
        assertEquals(1F, Launcher.JADE.getEnchantPowerBonus(BOOK_STACK.defaultBlockState(), null, null));
    }

    @Test
    void glowEssenceFadesAlongASineDriftsSlowlyAndEndsAfterItsLife() {
        class_3940 particle = (class_3940) ParticleFactoryRegistry.getInstance().providers.get(GLOW_ESSENCE)
                .method_3090(GLOW_ESSENCE, new class_638(), 0, 0, 0, 0, 0, 0, new class_5819());
        int life = particle.field_3847;
        assertTrue(life >= 30 && life < 60 && particle.field_17867 == 0);
        for (int tick = 1; tick <= life; tick++) {
            particle.method_3070();
            if (tick == 1) {
                assertTrue(particle.field_17867 < 0.008 && particle.field_62636 < 0.11);
            } else if (tick == life / 2) {
                assertEquals(0.07, particle.field_17867, 2e-4);
                assertEquals(1, particle.field_62636, 2e-3);
            }
            // class_703 adds field_3852, field_3869 and field_3850 to x, y and z on each tick, so
            // this caps drift at 1/70 of a block per tick on each axis.
            assertTrue(Math.max(Math.abs(particle.field_3852), Math.max(Math.abs(particle.field_3869), Math.abs(particle.field_3850))) <= 1 / 70.0);
        }
        // The counter starts at 0, and removal comes only once it reaches field_3847; for example,
        // a life of 45 survives tick 45 and ends on tick 46.
        assertFalse(particle.removed);
        particle.method_3070();
        assertTrue(particle.removed);
    }

    @Test
    void placedFacingThePlayerWithTwoSpreadPots() {
        assertEquals(block.defaultBlockState().setValue(FACING, EAST).setValue(POTS, 2).setValue(VARIANT, 0), place(EAST));
    }

    @Test
    void flowerPotsAddUpToFourAndTheFifthIsRefusedUnused() {
        place(NORTH);
        ItemStack pots = stack(FLOWER_POT, 5);
        // Placement gives two pots, so this use makes 3 and the next makes 4, taking 2 of the 5; a
        // fifth pot is refused, leaving 3 in hand.
        use(pots, 0.5, 0.5);
        assertEquals(SUCCESS, use(pots, 0.5, 0.5));
        assertEquals(PASS, use(pots, 0.5, 0.5));
        assertEquals(4, state().getValue(POTS));
        assertEquals(3, pots.getCount());
    }

    @Test
    void creativeUsesNothingAndTheClientOnlySucceeds() {
        // instabuild is the creative ability; with it set, the placed poppy is not taken from the
        // stack.
        player.getAbilities().instabuild = true;
        place(NORTH);
        ItemStack poppies = stack(POPPY, 1);
        use(poppies, 0.3, 0.3);
        assertEquals(1, poppies.getCount());
        // The new level is empty, so the pot is placed again.
        level = new Level(true);
        player.getAbilities().instabuild = false;
        place(NORTH);
        assertEquals(SUCCESS, use(poppies, 0.3, 0.3));
        assertTrue(pot.getPlant(0).isEmpty() && poppies.getCount() == 1);
    }

    @Test
    void sneakingWithAnEmptyHandTogglesTheLayout() {
        place(NORTH);
        player.shiftKeyDown = true;
        assertEquals(SUCCESS, use(ItemStack.EMPTY, 0.5, 0.5));
        assertEquals(1, state().getValue(VARIANT));
        use(ItemStack.EMPTY, 0.5, 0.5);
        assertEquals(0, state().getValue(VARIANT));
    }

    @Test
    void onlyPlantsGoIntoTheHitSlotOrTheFirstEmptyOne() {
        // Facing east, slot 1 of the north layout is hit at (0.675, 0.7125), slot 3 at (0.3125, 0.725).
        place(EAST);
        ItemStack poppies = stack(POPPY, 3);
        // One poppy fills slot 1 and a second click there is refused, so the pot and the hand
        // still hold 3 in total.
        assertEquals(SUCCESS, use(poppies, 0.675, 0.7125));
        assertEquals(PASS, use(poppies, 0.675, 0.7125));
        assertEquals(3, pot.getPlant(1).getCount() + poppies.getCount());
        assertEquals(PASS, use(stack(STONE, 1), 0.69, 0.31));
        // Aimed at slot 3 of a pot placed with two pots, the sapling is expected in slot 0, the
        // first empty slot.
        use(stack(OAK_SAPLING, 1), 0.3125, 0.725);
        assertFalse(pot.getPlant(0).isEmpty());
    }

    @Test
    void anEmptyHandTakesTheHitPlantIntoTheInventoryOrDropsIt() {
        place(NORTH);
        pot.setPlant(0, stack(POPPY, 1));
        pot.setPlant(1, stack(CACTUS, 1));
        assertEquals(PASS, use(ItemStack.EMPTY, 0.9, 0.9));
        assertEquals(SUCCESS, use(ItemStack.EMPTY, 0.31, 0.31));
        assertTrue(pot.getPlant(0).isEmpty());
        assertSame(POPPY.asItem(), player.inventory.get(0).getItem());
        // Adding empty stacks fills the player's list to its 36 entries, so the cactus taken next
        // cannot be added and is dropped instead.
        while (player.addItem(ItemStack.EMPTY)) {
        }
        use(ItemStack.EMPTY, 0.71, 0.33);
        assertSame(CACTUS.asItem(), player.dropped.get(0).getItem());
    }

    @Test
    void shapesFollowPotsLayoutAndFacing() {
        BlockState state = place(EAST);
        // box works in sixteenths, so two east-facing pots span x 0.5 to 0.875 and z 0.125 to
        // 0.875 of the block.
        assertEquals(box(8, 0, 2, 14, 6, 14), block.getCollisionShape(state, level, POS, null));
        state = state.setValue(POTS, 3);
        assertEquals(box(2, 0, 2, 14, 6, 14), block.getInteractionShape(state, level, POS));
        state = state.setValue(POTS, 4).setValue(VARIANT, 1).setValue(FACING, SOUTH);
        assertEquals(box(3, 0, 4, 14, 6, 14), block.getShape(state, level, POS, null));
    }

    @Test
    void rotatesAndMirrors() {
        BlockState state = place(NORTH);
        assertEquals(EAST, block.rotate(state, Rotation.CLOCKWISE_90).getValue(FACING));
        assertEquals(SOUTH, block.mirror(state, Mirror.LEFT_RIGHT).getValue(FACING));
        assertEquals(NORTH, block.mirror(state, Mirror.FRONT_BACK).getValue(FACING));
    }

    @Test
    void breakingDropsThePlants() {
        place(NORTH);
        pot.setPlant(1, stack(POPPY, 1));
        // The plants are expected to leave through popResource, which the level records in popped.
        block.playerWillDestroy(level, POS, state(), player);
        assertSame(POPPY.asItem(), level.popped.get(0).getItem());
    }

    @Test
    void helpersForRenderers() {
        assertEquals(4, SLOTS[1].length);
        assertEquals(90, yaw(EAST));
        assertEquals(0.35, plantRenderScale(CACTUS));
        var plants = plantableStacks().stream().map(ItemStack::getItem).toList();
        assertTrue(plants.contains(POPPY.asItem()) && !plants.contains(STONE.asItem()) && !plants.contains(FLOWER_POT.asItem()));
    }
}
