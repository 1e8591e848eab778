package net.pelranex.cursedrealmrevived.item;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

/**
 * Shovel of the SOUL tier. ModItems sets its attack values, fire resistance and rarity.
 */
public class SoulShovel extends ShovelItem {
    public SoulShovel(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
