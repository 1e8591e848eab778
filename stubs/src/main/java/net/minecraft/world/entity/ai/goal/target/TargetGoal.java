// Stand-in for Minecraft 1.21.1: a goal that owns the mob's target while it runs.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    /**
     * mustSee and mustReach are ignored here, while Minecraft uses them to drop unseen or
     * unreachable targets.
     */
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) { this.mob = mob; }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget();
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        return target != null && mob.canAttack(target) && mob.distanceToSqr(target) <= range * range;
    }

    @Override
    public void stop() { mob.setTarget(null); }
}
