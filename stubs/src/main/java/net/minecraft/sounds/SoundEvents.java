// Stand-in for Minecraft 1.21.1: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent FLINTANDSTEEL_USE = create("item.flintandsteel.use");
    public static final SoundEvent PORTAL_AMBIENT = create("block.portal.ambient");
    public static final SoundEvent PORTAL_TRAVEL = create("block.portal.travel");
    /**
     * Vanilla hands out a registered reference holder; this one is direct and unregistered.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = Holder.direct(create("item.armor.equip_netherite"));

    private static SoundEvent create(String name) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name)); }
}
