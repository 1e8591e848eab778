// Stand-in for Minecraft 1.21.1: an armour trim pattern; its settings stay in its data file.
package net.minecraft.world.item.armortrim;

public class TrimPattern {}
