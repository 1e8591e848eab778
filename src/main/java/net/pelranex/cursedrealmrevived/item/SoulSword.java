package net.pelranex.cursedrealmrevived.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/**
 * Sword of the SOUL tier. ModItems sets its attack values, fire resistance and rarity.
 */
public class SoulSword extends SwordItem {
    public SoulSword(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
