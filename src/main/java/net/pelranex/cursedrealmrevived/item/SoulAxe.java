package net.pelranex.cursedrealmrevived.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;

/**
 * Axe of the SOUL tier. ModItems sets its attack values, fire resistance and rarity.
 */
public class SoulAxe extends AxeItem {
    public SoulAxe(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
