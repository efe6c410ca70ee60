/*
 * Runs a block that holds two to four flower pots in one space, where the POTS count, a spread or
 * compact VARIANT layout and the FACING direction live in the block state and each slot's plant is
 * stored in a MultiFlowerPotBlockEntity. Both use handlers pass through interact(), which adds a
 * pot for a flower pot item, plants into the hit slot or the first empty one, or returns a plant
 * to an empty hand. Sneaking with an empty hand swaps the layout on the server. Outline, collision
 * and interaction shapes all come from the same state lookup, and plants are popped as items
 * before a player breaks the block.
 */
package io.github.jalravan.beautify.common.block;

import com.google.common.collect.ImmutableMap;

import io.github.jalravan.beautify.common.block.entity.MultiFlowerPotBlockEntity;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class MultiFlowerPotBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * Number of pots shown; slots with index below this value are the usable ones, so the default
     * of 2 uses slots 0 and 1.
     */
    public static final IntegerProperty POTS = IntegerProperty.create("pots", 2, 4);
    /**
     * Selects the SLOTS row and the compact shape maps: 0 is spread, 1 is compact, and sneaking
     * with an empty hand flips it.
     */
    public static final IntegerProperty VARIANT = IntegerProperty.create("variant", 0, 1);

    /**
     * One pot position in the north-facing layout; centerX and centerZ are fractions of the block,
     * so 5.0 / 16.0 is 0.3125, and slotFromHit measures hit distances against them.
     */
    public record Slot(double centerX, double centerZ, double soil, double scale) {
    }

    /**
     * Indexed as SLOTS[VARIANT][slot], with four entries per row so that slot i exists for any
     * POTS value above i.
     */
    public static final Slot[][] SLOTS = {
            {
                    new Slot(5.0 / 16.0, 5.0 / 16.0, 0.250, 1.00),
                    new Slot(11.4 / 16.0, 5.2 / 16.0, 0.210, 0.84),
                    new Slot(5.2 / 16.0, 11.4 / 16.0, 0.180, 0.72),
                    new Slot(11.6 / 16.0, 11.0 / 16.0, 0.155, 0.62),
            },
            {
                    new Slot(5.0 / 16.0, 5.0 / 16.0, 0.250, 1.00),
                    new Slot(10.52 / 16.0, 5.0 / 16.0, 0.210, 0.84),
                    new Slot(5.0 / 16.0, 10.16 / 16.0, 0.180, 0.72),
                    new Slot(8.6 / 16.0, 9.1 / 16.0, 0.125625, 0.605),
            }
    };

    /**
     * Pixel units from 0 to 16, giving a 12 by 6 by 12 footprint centered in the block.
     */
    private static final VoxelShape SHAPE_SYMMETRIC = box(2, 0, 2, 14, 6, 14);

    /**
     * With two pots only half the footprint is covered, on the side the block faces, since north
     * is negative Z: NORTH keeps Z 2 to 8.
     */
    private static final Map<Direction, VoxelShape> SHAPES_TWO_SPREAD = ImmutableMap.of(
            Direction.NORTH, box(2, 0, 2, 14, 6, 8),
            Direction.EAST, box(8, 0, 2, 14, 6, 14),
            Direction.SOUTH, box(2, 0, 8, 14, 6, 14),
            Direction.WEST, box(2, 0, 2, 8, 6, 14)
    );

    private static final Map<Direction, VoxelShape> SHAPES_TWO_COMPACT = ImmutableMap.of(
            Direction.NORTH, box(2, 0, 2, 13, 6, 8),
            Direction.EAST, box(8, 0, 2, 14, 6, 13),
            Direction.SOUTH, box(3, 0, 8, 14, 6, 14),
            Direction.WEST, box(2, 0, 3, 8, 6, 14)
    );

    /**
     * The full spread footprint is symmetric, so every facing maps to the same shape.
     */
    private static final Map<Direction, VoxelShape> SHAPES_FULL_SPREAD = ImmutableMap.of(
            Direction.NORTH, SHAPE_SYMMETRIC,
            Direction.EAST, SHAPE_SYMMETRIC,
            Direction.SOUTH, SHAPE_SYMMETRIC,
            Direction.WEST, SHAPE_SYMMETRIC
    );

    private static final Map<Direction, VoxelShape> SHAPES_FULL_COMPACT = ImmutableMap.of(
            Direction.NORTH, box(2, 0, 2, 13, 6, 12),
            Direction.EAST, box(4, 0, 2, 14, 6, 13),
            Direction.SOUTH, box(3, 0, 4, 14, 6, 14),
            Direction.WEST, box(2, 0, 3, 12, 6, 14)
    );

    /**
     * Three and four pots share the full maps; only POTS == 2 uses the half-footprint maps, and
     * then VARIANT and FACING pick the entry.
     */
    private static VoxelShape shape(BlockState state) {
        boolean compact = state.getValue(VARIANT) == 1;
        Map<Direction, VoxelShape> shapes = state.getValue(POTS) == 2
                ? (compact ? SHAPES_TWO_COMPACT : SHAPES_TWO_SPREAD)
                : (compact ? SHAPES_FULL_COMPACT : SHAPES_FULL_SPREAD);
        return shapes.get(state.getValue(FACING));
    }

    public MultiFlowerPotBlock(Properties properties) {
        super(properties);
        // New blocks start with two pots in the spread layout, facing north until placement
        // overrides the facing.
        registerDefaultState(stateDefinition.any()
                .setValue(POTS, 2)
                .setValue(VARIANT, 0)
                .setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POTS, VARIANT, FACING);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shape(state);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shape(state);
    }

    @Override
    public VoxelShape getInteractionShape(BlockState state, BlockGetter level, BlockPos pos) {
        return shape(state);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only the facing follows the placing player; the count and layout keep their defaults.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // Mirroring is expressed as the rotation the mirror implies for the current facing.
        return state.rotate(mirror.getRotation(state.getValue(FACING)));
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MultiFlowerPotBlockEntity(pos, state);
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // An empty hand defers to useWithoutItem, so the sneak toggle and plant removal are
        // handled there.
        if (stack.isEmpty()) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        return interact(state, level, pos, player, stack, hit) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The layout toggle happens only on the server; flag 3 both notifies neighbors and sends
        // the change to clients.
        if (!level.isClientSide() && player.isShiftKeyDown()) {
            int variant = state.getValue(VARIANT);
            level.setBlock(pos, state.setValue(VARIANT, variant == 0 ? 1 : 0), 3);
            return InteractionResult.SUCCESS;
        }
        return interact(state, level, pos, player, ItemStack.EMPTY, hit) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    /**
     * Returns whether the interaction was handled. Both sides compute the same answer for a
     * matching SUCCESS or PASS, but only the server changes state or items. The checks run in a
     * fixed order: pot item, slot resolution, planting, removal.
     */
    private boolean interact(BlockState state, Level level, BlockPos pos, Player player, ItemStack stack, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof MultiFlowerPotBlockEntity pot)) {
            return false;
        }
        // A flower pot item raises the count anywhere on the block, up to 4, and is not consumed
        // in creative mode.
        if (!stack.isEmpty() && stack.is(Items.FLOWER_POT)) {
            int pots = state.getValue(POTS);
            if (pots >= 4) {
                return false;
            }
            if (!level.isClientSide()) {
                level.setBlockAndUpdate(pos, state.setValue(POTS, pots + 1));
                if (!player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            }
            return true;
        }
        // A miss returns -1 and an index at or above POTS is out of range; both fall back to the
        // lowest empty slot. With an empty hand that fallback slot is empty, so the removal below
        // returns false.
        int slot = slotFromHit(state, pos, hit);
        if (slot < 0 || slot >= state.getValue(POTS)) {
            slot = firstEmpty(pot, state.getValue(POTS));
        }
        if (slot < 0) {
            return false;
        }
        // A plant goes only into an empty slot, and just one item from the held stack is stored.
        if (!stack.isEmpty() && stack.getItem() instanceof BlockItem blockItem && isPlant(blockItem)) {
            if (!pot.getPlant(slot).isEmpty()) {
                return false;
            }
            if (!level.isClientSide()) {
                pot.setPlant(slot, stack.copyWithCount(1));
                if (!player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            }
            return true;
        }
        // The stack is read before the slot is cleared and then given to the player, or dropped at
        // the player if the inventory is full.
        if (stack.isEmpty()) {
            ItemStack plant = pot.getPlant(slot);
            if (plant.isEmpty()) {
                return false;
            }
            if (!level.isClientSide()) {
                pot.setPlant(slot, ItemStack.EMPTY);
                if (!player.addItem(plant)) {
                    player.drop(plant, false, Prediction.PREDICTED);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Clockwise degrees from north; any other direction, including vertical ones, falls through to
     * 0.
     */
    public static int yaw(Direction facing) {
        return switch (facing) {
            case EAST -> 90;
            case SOUTH -> 180;
            case WEST -> 270;
            default -> 0;
        };
    }

    /**
     * Scans only the active pots and returns -1 when every one holds a plant.
     */
    private static int firstEmpty(MultiFlowerPotBlockEntity pot, int pots) {
        for (int i = 0; i < pots; i++) {
            if (pot.getPlant(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Built on first request and reused, so registry contents at that moment decide the list.
     */
    private static List<ItemStack> plantableStacks;

    public static List<ItemStack> plantableStacks() {
        if (plantableStacks == null) {
            // Blocks whose item is not a BlockItem are dropped, as are potted FlowerPotBlock
            // blocks even if their default state matched a plant tag.
            plantableStacks = BuiltInRegistries.BLOCK.stream()
                    .map(Block::asItem)
                    .filter(item -> item instanceof BlockItem blockItem
                            && isPlant(blockItem)
                            && !(blockItem.getBlock() instanceof FlowerPotBlock))
                    .map(ItemStack::new)
                    .toList();
        }
        return plantableStacks;
    }

    /**
     * Azalea variants and cactus are drawn smaller than other plants; everything else keeps full
     * size.
     */
    public static double plantRenderScale(Block block) {
        if (block == Blocks.AZALEA || block == Blocks.FLOWERING_AZALEA) {
            return 0.60;
        }
        if (block == Blocks.CACTUS) {
            return 0.35;
        }
        return 1.0;
    }

    /**
     * Looked up by its identifier in the minecraft namespace rather than through a BlockTags
     * constant.
     */
    private static final TagKey<Block> SAPLINGS =
            TagKey.create(Registries.BLOCK,
                    Identifier.fromNamespaceAndPath("minecraft", "saplings"));

    /**
     * Tags are tested on the block's default state, and the rest are matched by block identity.
     */
    private static boolean isPlant(BlockItem item) {
        Block block = item.getBlock();
        BlockState state = block.defaultBlockState();
        return state.is(BlockTags.SMALL_FLOWERS)
                || state.is(SAPLINGS)
                || block == Blocks.FERN
                || block == Blocks.DEAD_BUSH
                || block == Blocks.BROWN_MUSHROOM
                || block == Blocks.RED_MUSHROOM
                || block == Blocks.CRIMSON_FUNGUS
                || block == Blocks.WARPED_FUNGUS
                || block == Blocks.CRIMSON_ROOTS
                || block == Blocks.WARPED_ROOTS
                || block == Blocks.CACTUS
                || block == Blocks.AZALEA
                || block == Blocks.FLOWERING_AZALEA
                || block == Blocks.BAMBOO;
    }

    private static int slotFromHit(BlockState state, BlockPos pos, BlockHitResult hit) {
        // Hit position relative to the block corner, so each axis runs from 0 to 1 across the
        // block.
        Vec3 local = hit.getLocation().subtract(pos.getX(), pos.getY(), pos.getZ());
        double angle = Math.toRadians(yaw(state.getValue(FACING)));
        double dx = local.x - 0.5;
        double dz = local.z - 0.5;

        // Rotate the hit point back into the north-facing layout of SLOTS
        double x = 0.5 + dx * Math.cos(angle) + dz * Math.sin(angle);
        // Example facing EAST (yaw 90): a hit at local (0.6875, 0.3125) gives dx 0.1875 and dz
        // -0.1875, so x = 0.5 + dz = 0.3125 and z = 0.5 - dx = 0.3125, which lands on slot 0.
        double z = 0.5 - dx * Math.sin(angle) + dz * Math.cos(angle);

        int best = -1;
        // Squared radius of 0.19 block, about 3 pixels; a hit farther than that from every center
        // returns -1.
        double bestDistance = 0.0361;
        // All four centers are tested whatever the pot count, and the caller rejects indices at or
        // above POTS.
        for (int i = 0; i < 4; i++) {
            Slot slot = SLOTS[state.getValue(VARIANT)][i];
            final double slotDx = x - slot.centerX();
            final double slotDz = z - slot.centerZ();
            double distance = slotDx * slotDx + slotDz * slotDz;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    private static void dropPlants(Level level, BlockPos pos) {
        if (level.isClientSide() || !(level.getBlockEntity(pos) instanceof MultiFlowerPotBlockEntity pot)) {
            return;
        }
        // All four slots are checked, so any plant still stored in a slot above the current count
        // is dropped as well.
        for (int i = 0; i < 4; i++) {
            ItemStack stack = pot.getPlant(i);
            if (!stack.isEmpty()) {
                popResource(level, pos, stack);
            }
        }
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // Drops are made before the super call, while the block entity can still be read at this
        // position.
        dropPlants(level, pos);
        return super.playerWillDestroy(level, pos, state, player);
    }
}
