// Stand-in for Minecraft 1.21.1: which blocks count as a column's surface.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        /**
         * Minecraft tests blocksMotion() or a non-empty fluid state instead.
         */
        MOTION_BLOCKING(s -> s.isSolid() || s.liquid()),
        MOTION_BLOCKING_NO_LEAVES(s -> (s.isSolid() || s.liquid()) && !(s.getBlock() instanceof LeavesBlock));

        private final Predicate<BlockState> opaque;

        Types(Predicate<BlockState> opaque) { this.opaque = opaque; }

        public Predicate<BlockState> isOpaque() { return opaque; }
    }
}
