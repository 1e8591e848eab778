// Stand-in for Minecraft 1.21.1: a biome; its settings stay in its data file.
package net.minecraft.world.level.biome;

public class Biome {}
