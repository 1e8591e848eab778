// Stand-in for Minecraft 1.21.1: an armour piece of a material for one slot.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material;
    private final Type type;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public int getDefense() { return material.value().defense().get(type); }

    public enum Type {
        /**
         * Minecraft also has a BODY type for animal armour.
         */
        HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13);

        private final int durabilityBase;

        Type(int durabilityBase) { this.durabilityBase = durabilityBase; }

        public int getDurability(int factor) { return durabilityBase * factor; }
    }
}
