package net.pelranex.cursedrealmrevived.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

/**
 * Pickaxe of the SOUL tier. ModItems sets its attack values, fire resistance and rarity.
 */
public class SoulPickaxe extends PickaxeItem {
    public SoulPickaxe(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
