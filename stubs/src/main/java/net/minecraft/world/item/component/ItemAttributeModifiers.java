// Stand-in for Minecraft 1.21.1: the attribute amounts an item adds while held or worn.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());

    public double amount(Holder<Attribute> attribute) {
        return modifiers.stream().filter(e -> e.attribute() == attribute).mapToDouble(Entry::amount).sum();
    }

    public record Entry(Holder<Attribute> attribute, double amount) {}
}
