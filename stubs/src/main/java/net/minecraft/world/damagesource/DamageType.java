// Stand-in for Minecraft 1.21.1: a damage type; its settings stay in its data file.
package net.minecraft.world.damagesource;

public class DamageType {}
