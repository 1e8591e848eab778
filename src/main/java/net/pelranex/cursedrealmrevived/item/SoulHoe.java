package net.pelranex.cursedrealmrevived.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Tier;

/**
 * Hoe of the SOUL tier. ModItems sets its attack values, fire resistance and rarity.
 */
public class SoulHoe extends HoeItem {
    public SoulHoe(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
