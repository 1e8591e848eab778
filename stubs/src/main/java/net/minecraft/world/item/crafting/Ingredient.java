// Stand-in for Minecraft 1.21.1: the items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) { this.items = items; }

    public static Ingredient of(ItemLike... items) { return new Ingredient(items); }

    /**
     * A null stack throws here, while Minecraft's test returns false.
     */
    public boolean test(ItemStack stack) { return Arrays.stream(items).anyMatch(i -> stack.is(i.asItem())); }
}
