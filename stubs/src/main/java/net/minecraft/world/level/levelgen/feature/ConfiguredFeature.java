// Stand-in for Minecraft 1.21.1: a configured world feature, only named through its registry key here.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {
}
