// Stand-in for Minecraft 1.21.1: an item type with its settings.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public int getMaxDamage() { return properties.maxDamage; }

    public boolean isFireResistant() { return properties.fireResistant; }

    public Rarity getRarity() { return properties.rarity; }

    public ItemAttributeModifiers getDefaultAttributeModifiers() { return properties.attributes; }

    public String getDescriptionId() {
        var id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public Item asItem() { return this; }

    @Override
    public String toString() { return "Item{" + BuiltInRegistries.ITEM.getKey(this) + "}"; }

    public static class Properties {
        /**
         * The stack size is stored but nothing reads it here, unlike Minecraft, which exposes each
         * item's max stack size.
         */
        private int maxStackSize = 64, maxDamage;
        private boolean fireResistant;
        private Rarity rarity = Rarity.COMMON;
        private ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties durability(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
        public Properties fireResistant() { fireResistant = true; return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
    }
}
