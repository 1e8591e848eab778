// Stand-in for Minecraft 1.21.1: a dimension type, here only the id of its client effects.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public record DimensionType(ResourceLocation effectsLocation) {}
