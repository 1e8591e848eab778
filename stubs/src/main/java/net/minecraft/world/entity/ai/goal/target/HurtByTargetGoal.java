// Stand-in for Minecraft 1.21.1: targets whatever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private LivingEntity handled;

    /**
     * The class list is ignored here, while in Minecraft attackers of those classes are not
     * targeted.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) {
        super(mob, true, false);
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && attacker != handled && mob.canAttack(attacker);
    }

    @Override
    public void start() {
        handled = mob.getLastHurtByMob();
        mob.setTarget(handled);
    }
}
