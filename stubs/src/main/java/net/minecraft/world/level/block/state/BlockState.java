// Stand-in for Minecraft 1.21.1: a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public Block getBlock() { return block; }

    public boolean is(Block other) { return block == other; }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
        return property.getPossibleValues().stream().filter(value::equals).findFirst().orElseThrow();
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean isAir() { return block.properties.isAir; }

    public boolean liquid() { return block.properties.liquid; }

    /**
     * Solid here means having collision and not being liquid, while Minecraft works it out from
     * the block's shape.
     */
    public boolean isSolid() { return block.properties.hasCollision && !liquid(); }

    public FluidState getFluidState() { return liquid() ? FluidState.WATER : FluidState.EMPTY; }

    /**
     * Every face of any solid block counts as sturdy here, slabs and stairs included, while
     * Minecraft checks the shape of that face.
     */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return isSolid(); }

    public float getFriction(BlockGetter level, BlockPos pos, Entity entity) { return block.getFriction(); }

    public boolean isFlammable(BlockGetter level, BlockPos pos, Direction face) { return block.isFlammable(this, level, pos, face); }

    public int getFlammability(BlockGetter level, BlockPos pos, Direction face) { return block.getFlammability(this, level, pos, face); }

    public int getFireSpreadSpeed(BlockGetter level, BlockPos pos, Direction face) { return block.getFireSpreadSpeed(this, level, pos, face); }

    public void neighborChanged(Level level, BlockPos pos, Block neighbor, BlockPos from, boolean moving) {
        block.neighborChanged(this, level, pos, neighbor, from, moving);
    }

    public void entityInside(Level level, BlockPos pos, Entity entity) { block.entityInside(this, level, pos, entity); }

    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
