// Stand-in for Minecraft 1.21.1: the item stack components the mod sets.
package net.minecraft.core.component;

import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>("enchantments");
    public static final DataComponentType<ArmorTrim> TRIM = new DataComponentType<>("trim");
}
