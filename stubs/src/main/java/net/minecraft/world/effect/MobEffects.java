// Stand-in for Minecraft 1.21.1: the effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> DARKNESS = Holder.direct(new MobEffect());
}
