// Stand-in for Minecraft 1.21.1: the local difficulty a mob is equipped for.
package net.minecraft.world;

public class DifficultyInstance {}
