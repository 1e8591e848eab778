package net.pelranex.cursedrealmrevived.item;

import net.pelranex.cursedrealmrevived.ModBlocks;
import net.pelranex.cursedrealmrevived.block.CursedPortalBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lights a 5x5 quartz frame around a 3x3 interior into cursed portal blocks. The clicked block
 * must be soul quartz, but the rest of the frame may be plain quartz.
 */
public class FlintAndSoulItem extends Item {
    public FlintAndSoulItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        BlockPos clickedPos = ctx.getClickedPos();
        BlockState clickedState = level.getBlockState(clickedPos);

        // Any other block returns PASS, so ordinary use of the item on that block still happens.
        if (clickedState.getBlock() != ModBlocks.SOUL_QUARTZ_BLOCK.get()) {
            return InteractionResult.PASS;
        }
        // The client only reports success. The blocks are placed on the server and then synced to
        // the client.
        if (level.isClientSide) return InteractionResult.SUCCESS;

        // Try to find a valid interior origin that would accept this click as an outer-ring block.
        for (Direction.Axis axis : new Direction.Axis[]{Direction.Axis.X, Direction.Axis.Z}) {
            // X is tried before Z, so a frame that is valid on both axes lights as an X portal.
            BlockPos innerOrigin = findInnerOriginIfValid(level, clickedPos, axis);
            if (innerOrigin == null) continue;

            // Place the 3x3 portal interior.
            for (int dy = 0; dy < 3; dy++) {
                for (int du = 0; du < 3; du++) {
                    // For axis X the portal spans Z and Y at the clicked X. For axis Z it spans X
                    // and Y at the clicked Z. The innerOrigin always shares that fixed coordinate
                    // with the click.
                    BlockPos p = (axis == Direction.Axis.X)
                            ? new BlockPos(clickedPos.getX(), innerOrigin.getY() + dy, innerOrigin.getZ() + du)
                            : new BlockPos(innerOrigin.getX() + du, innerOrigin.getY() + dy, clickedPos.getZ());
                    // An interior that already holds portal blocks also passes validation, so
                    // relighting a lit frame overwrites them with the same state.
                    level.setBlock(p, ModBlocks.CURSED_PORTAL.get().defaultBlockState().setValue(CursedPortalBlock.AXIS, axis), Block.UPDATE_ALL);
                }
            }

            // Pitch is random between 0.8 and 1.2.
            level.playSound(null, clickedPos, SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS, 1.0F,
                    level.getRandom().nextFloat() * 0.4F + 0.8F);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    /**
     * Treats the click as each of the 16 ring cells of the 5x5 shell in turn. Returns the first
     * candidate whose whole shell validates, or null. This is at most 16 × 25 block reads.
     */
    private BlockPos findInnerOriginIfValid(Level level, BlockPos clicked, Direction.Axis axis) {
        // The 3x3 interior must have its outer ring on the clicked plane coordinate,
        // so we test candidate inner-origins such that clicked is on the ring edge.
        for (int ru = -1; ru <= 3; ru++) {
            for (int rv = -1; rv <= 3; rv++) {
                // Interior cells are skipped because the clicked block is quartz, and an interior
                // cell must be air or portal.
                boolean onRing = ru == -1 || ru == 3 || rv == -1 || rv == 3;
                if (!onRing) continue;

                // Place the frame such that clicked corresponds to ring cell (ru,rv).
                BlockPos inner0;
                if (axis == Direction.Axis.X) {
                    // Along X fixed at clicked.x. Z dimension is local u, Y is local v.
                    int innerZ = clicked.getZ() - ru;
                    int innerY = clicked.getY() - rv;
                    inner0 = new BlockPos(clicked.getX(), innerY, innerZ);
                } else {
                    // Along Z fixed at clicked.z.
                    int innerX = clicked.getX() - ru;
                    int innerY = clicked.getY() - rv;
                    inner0 = new BlockPos(innerX, innerY, clicked.getZ());
                }

                // Validate full frame shell at this candidate inner0
                if (isValidFrame(level, inner0, axis)) {
                    return inner0;
                }
            }
        }
        return null;
    }

    /**
     * Local u runs along Z for axis X and along X for axis Z. Local v runs up Y. Offsets -1 and 3
     * form the ring, including the four corners, and 0..2 is the interior.
     */
    private boolean isValidFrame(Level level, BlockPos inner0, Direction.Axis axis) {
        for (int u = -1; u <= 3; u++) {
            for (int v = -1; v <= 3; v++) {
                boolean ring = (u == -1 || u == 3 || v == -1 || v == 3);

                BlockPos p = (axis == Direction.Axis.X)
                        ? new BlockPos(inner0.getX(), inner0.getY() + v, inner0.getZ() + u)
                        : new BlockPos(inner0.getX() + u, inner0.getY() + v, inner0.getZ());

                BlockState st = level.getBlockState(p);

                if (ring) {
                    if (!isQuartzFrameBlock(st.getBlock())) return false;
                } else {
                    // interior must be air or existing portal
                    if (!isEmptyForPortal(level, p, st)) return false;
                }
            }
        }
        return true;
    }

    private boolean isQuartzFrameBlock(Block b) {
        return b == Blocks.QUARTZ_BLOCK || b == ModBlocks.SOUL_QUARTZ_BLOCK.get();
    }

    private boolean isEmptyForPortal(Level level, BlockPos pos, BlockState st) {
        if (st.isAir()) return true;
        return st.getBlock() == ModBlocks.CURSED_PORTAL.get();
    }
}
