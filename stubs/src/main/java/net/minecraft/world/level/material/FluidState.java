// Stand-in for Minecraft 1.21.1: the fluid in a block space: none or water.
package net.minecraft.world.level.material;

public enum FluidState {
    EMPTY, WATER;

    public boolean isEmpty() { return this == EMPTY; }
}
