// Stand-in for Minecraft 1.21.1: an armour piece of a material for one slot.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material;
    private final Type type;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public Holder<ArmorMaterial> getMaterial() { return material; }

    public Type getType() { return type; }

    public int getDefense() { return material.value().defense().get(type); }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, 11), CHESTPLATE(EquipmentSlot.CHEST, 16), LEGGINGS(EquipmentSlot.LEGS, 15), BOOTS(EquipmentSlot.FEET, 13);

        private final EquipmentSlot slot;
        private final int durabilityBase;

        Type(EquipmentSlot slot, int durabilityBase) { this.slot = slot; this.durabilityBase = durabilityBase; }

        public EquipmentSlot getSlot() { return slot; }

        public int getDurability(int factor) { return durabilityBase * factor; }
    }
}
