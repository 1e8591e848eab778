// Stand-in for Minecraft 1.21.1: a stack of an item with its components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }

    public Item getItem() { return item; }

    /**
     * A stack is empty only when the item is null here, while Minecraft also treats air and a
     * count of zero or less as empty.
     */
    public boolean isEmpty() { return item == null; }

    public boolean is(Item other) { return item == other; }

    public boolean is(TagKey<Item> tag) { return item != null && tag.contains(BuiltInRegistries.ITEM.getKey(item)); }

    public int getMaxDamage() { return item.getMaxDamage(); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        Map<Holder<Enchantment>, Integer> levels = new HashMap<>();
        ItemEnchantments current = get(DataComponents.ENCHANTMENTS);
        if (current != null) levels.putAll(current.levels());
        // This replaces any existing level, while Minecraft keeps the higher of the old and new
        // levels.
        levels.put(enchantment, level);
        set(DataComponents.ENCHANTMENTS, new ItemEnchantments(Map.copyOf(levels)));
    }

    @Override
    public String toString() { return "ItemStack{" + item + ", " + components + "}"; }
}
