/*
 * Defines the SOUL tool tier: it fails to harvest the same blocks netherite cannot, with 3050
 * durability, mining speed 10, damage bonus 6, enchantability 24, and soul ingot repair.
 */
package net.pelranex.cursedrealmrevived.item;

import net.pelranex.cursedrealmrevived.ModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModToolTiers {
    public static final Tier SOUL = new SimpleTier(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            3050,
            10.0F,
            6.0F,
            24,
            () -> Ingredient.of(ModItems.SOUL_INGOT)
    );
}
