// Stand-in for Minecraft 1.21.1: a block's settings and the callbacks its states hand on to it.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected BlockState rotate(BlockState state, Rotation rotation) { return state; }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}

    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos from, boolean moving) {}

    public static class Properties implements Cloneable {
        public boolean hasCollision = true, isAir, liquid;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public Properties noCollission() { hasCollision = false; return this; }
        /**
         * Air and liquid also clear collision here, while in Minecraft they only set their own
         * flag.
         */
        public Properties air() { isAir = true; return noCollission(); }
        public Properties liquid() { liquid = true; return noCollission(); }
        /**
         * These settings are dropped here, so light, hardness, sound and map colour have no
         * effect.
         */
        public Properties lightLevel(ToIntFunction<BlockState> emission) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties mapColor(MapColor color) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties instrument(NoteBlockInstrument instrument) { return this; }
        public Properties ignitedByLava() { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
    }
}
