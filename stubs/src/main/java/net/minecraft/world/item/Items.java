// Stand-in for Minecraft 1.21.1: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item IRON_SWORD = register("iron_sword");
    public static final Item IRON_BOOTS = register("iron_boots");
    public static final Item IRON_LEGGINGS = register("iron_leggings");
    public static final Item IRON_CHESTPLATE = register("iron_chestplate");
    public static final Item CYAN_STAINED_GLASS = register("cyan_stained_glass");
    public static final Item ENDER_PEARL = register("ender_pearl");

    private static Item register(String name) {
        // These are plain items with default properties, while in Minecraft they are sword, armour
        // and block items.
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
        return item;
    }
}
