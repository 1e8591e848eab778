// Stand-in for Minecraft 1.21.1: the enchantment keys the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final ResourceKey<Enchantment> PROTECTION = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("protection"));
    public static final ResourceKey<Enchantment> SOUL_SPEED = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("soul_speed"));
}
