// Stand-in for Minecraft 1.21.1: a goal that only looks about; with no movement here it never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) { setFlags(EnumSet.of(Flag.LOOK)); }

    @Override
    public boolean canUse() { return false; }
}
