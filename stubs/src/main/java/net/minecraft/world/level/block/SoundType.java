// Stand-in for Minecraft 1.21.1: block sound sets.
package net.minecraft.world.level.block;

public enum SoundType { NETHERITE_BLOCK, WOOD, DEEPSLATE, DEEPSLATE_BRICKS, DEEPSLATE_TILES }
