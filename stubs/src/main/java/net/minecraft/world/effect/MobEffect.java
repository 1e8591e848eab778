// Stand-in for Minecraft 1.21.1: a status effect type.
package net.minecraft.world.effect;

public class MobEffect {}
