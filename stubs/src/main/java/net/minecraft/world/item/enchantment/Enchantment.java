// Stand-in for Minecraft 1.21.1: an enchantment; its settings stay in its data file.
package net.minecraft.world.item.enchantment;

public class Enchantment {}
