// Stand-in for Minecraft 1.21.1: the trim pattern keys the mod names.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TrimPatterns {
    public static final ResourceKey<TrimPattern> VEX = ResourceKey.create(Registries.TRIM_PATTERN, ResourceLocation.withDefaultNamespace("vex"));
}
