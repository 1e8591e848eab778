/*
 * Describes a portal as a 5x5 vertical square: a one-block ring of quartz or soul quartz around a
 * 3x3 interior of air or portal blocks. Each position is inner0, the interior's lowest corner,
 * plus local u and v, where v is height and u runs along Z for axis X or along X for axis Z.
 * Callers validate frames, recover inner0 from an interior block, pick a surface spot, build
 * frames, or clear interiors.
 */
package net.pelranex.cursedrealmrevived.portal;

import net.pelranex.cursedrealmrevived.ModBlocks;
import net.pelranex.cursedrealmrevived.block.CursedPortalBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public final class PortalFrameHelper {
    private PortalFrameHelper() {}

    public static boolean isQuartzFrameBlock(BlockState st) {
        return st.is(Blocks.QUARTZ_BLOCK) || st.is(ModBlocks.SOUL_QUARTZ_BLOCK.get());
    }

    public static boolean isEmptyForPortal(BlockState st) {
        return st.isAir() || st.is(ModBlocks.CURSED_PORTAL.get());
    }

    /**
     * Validate the outer-ring frame for a candidate inner0 (the interior bottom-ish origin) and axis.
     * Outer ring must be quartz blocks (or soul quartz). Interior must be air/portal.
     */
    public static boolean isValidFrame(Level level, BlockPos inner0, Direction.Axis axis) {
        // u and v from -1 to 3 cover the whole 5x5; any cell with either at -1 or 3 is ring,
        // corners included, so corners must be quartz too, and the check stops at the first
        // failing cell.
        for (int u = -1; u <= 3; u++) {
            for (int v = -1; v <= 3; v++) {
                boolean ring = (u == -1 || u == 3 || v == -1 || v == 3);

                BlockPos p = (axis == Direction.Axis.X)
                        ? new BlockPos(inner0.getX(), inner0.getY() + v, inner0.getZ() + u)
                        : new BlockPos(inner0.getX() + u, inner0.getY() + v, inner0.getZ());

                BlockState st = level.getBlockState(p);

                if (ring) {
                    if (!isQuartzFrameBlock(st)) return false;
                } else {
                    if (!isEmptyForPortal(st)) return false;
                }
            }
        }
        return true;
    }

    /**
     * Treats the given block as each of the nine interior cells in turn, subtracting its offsets
     * to get a candidate inner0, and returns the first that validates; a block at the interior's
     * top middle matches at offU = 1, offV = 2. Returns null if none fits.
     */
    public static BlockPos tryFindInnerOriginFromInterior(Level level, BlockPos interior, Direction.Axis axis) {
        for (int offU = 0; offU < 3; offU++) {
            for (int offV = 0; offV < 3; offV++) {
                BlockPos inner0 = (axis == Direction.Axis.X)
                        ? new BlockPos(interior.getX(), interior.getY() - offV, interior.getZ() - offU)
                        : new BlockPos(interior.getX() - offU, interior.getY() - offV, interior.getZ());
                if (isValidFrame(level, inner0, axis)) return inner0;
            }
        }
        return null;
    }

    public static void buildPortalAt(ServerLevel level, BlockPos inner0, Direction.Axis axis) {
        for (int u = -1; u <= 3; u++) {
            for (int v = -1; v <= 3; v++) {
                boolean ring = (u == -1 || u == 3 || v == -1 || v == 3);

                BlockPos p = (axis == Direction.Axis.X)
                        ? new BlockPos(inner0.getX(), inner0.getY() + v, inner0.getZ() + u)
                        : new BlockPos(inner0.getX() + u, inner0.getY() + v, inner0.getZ());

                if (ring) {
                    // Ring cells are overwritten with plain quartz whatever they held, and
                    // interior cells with portal blocks carrying the given axis.
                    level.setBlock(p, Blocks.QUARTZ_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
                } else {
                    level.setBlock(p, ModBlocks.CURSED_PORTAL.get().defaultBlockState().setValue(CursedPortalBlock.AXIS, axis), Block.UPDATE_ALL);
                }
            }
        }
    }

    /**
     * Loads the chunk at the center first so the heightmap read below reflects generated terrain.
     */
    public static BlockPos computeSurfaceInnerOrigin(ServerLevel level, int centerX, int centerZ, Direction.Axis axis) {
        // ensure generation
        level.getChunk(SectionPos.blockToSectionCoord(centerX), SectionPos.blockToSectionCoord(centerZ));

        int minY = level.getMinBuildHeight();
        int maxY = level.getMaxBuildHeight();

        int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, centerX, centerZ);
        // A height at or below minY + 1 means the column has no usable ground, so the search
        // starts five below the top instead.
        if (y <= minY + 1) y = maxY - 5;

        // Look for a valid 3x3 interior just above solid ground
        y = findBottomYFor3x3(level, centerX, centerZ, axis, y, minY, maxY);

        // inner0 sits one block before the center along the portal's width
        if (axis == Direction.Axis.X) {
            // Subtracting one makes the three-wide interior span center - 1 to center + 1, the
            // same columns findBottomYFor3x3 tested.
            return new BlockPos(centerX, y, centerZ - 1);
        } else {
            return new BlockPos(centerX - 1, y, centerZ);
        }
    }

    private static int findBottomYFor3x3(ServerLevel level, int centerX, int centerZ, Direction.Axis axis,
                                         int startY, int minY, int maxY) {
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        // Starting no higher than maxY - 4 keeps the frame's top row at y + 3 inside the build
        // limit, and stopping at minY + 1 keeps the floor row y - 1 inside the world.
        for (int y = Math.min(startY, maxY - 4); y >= minY + 1; y--) {
            boolean ok = true;

            for (int u = 0; u < 3 && ok; u++) {
                for (int v = 0; v < 3 && ok; v++) {
                    int xi = (axis == Direction.Axis.Z) ? (centerX - 1 + u) : centerX;
                    int zi = (axis == Direction.Axis.X) ? (centerZ - 1 + u) : centerZ;
                    int yi = y + v;

                    if (!level.getBlockState(m.set(xi, yi, zi)).isAir()) { ok = false; break; }

                    // Only the bottom row checks the floor: the block beneath each column must
                    // hold no fluid and have a sturdy upward face.
                    if (v == 0) {
                        BlockPos below = m.set(xi, y - 1, zi);
                        if (!level.getFluidState(below).isEmpty()) { ok = false; break; }
                        if (!level.getBlockState(below).isFaceSturdy(level, below, Direction.UP)) { ok = false; break; }
                    }
                }
            }

            if (ok) return y;
        }
        // When no height qualifies, the starting height is returned, raised to minY + 1 if lower.
        return Math.max(minY + 1, startY);
    }

    /**
     * Removes portal blocks only from the interior of a frame that still validates; if the ring is
     * broken, no inner0 is found and nothing is removed.
     */
    public static void clearPortalGroup(ServerLevel level, BlockPos anyInteriorPos, Direction.Axis axis) {
        BlockPos inner0 = tryFindInnerOriginFromInterior(level, anyInteriorPos, axis);
        if (inner0 == null) return;

        for (int u = 0; u < 3; u++) {
            for (int v = 0; v < 3; v++) {
                BlockPos p = (axis == Direction.Axis.X)
                        ? new BlockPos(inner0.getX(), inner0.getY() + v, inner0.getZ() + u)
                        : new BlockPos(inner0.getX() + u, inner0.getY() + v, inner0.getZ());

                if (level.getBlockState(p).is(ModBlocks.CURSED_PORTAL.get())) {
                    level.removeBlock(p, false);
                }
            }
        }
    }
}
