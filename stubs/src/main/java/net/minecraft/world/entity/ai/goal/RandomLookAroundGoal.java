// Stand-in for Minecraft 1.21.1: a goal that only moves or looks about; with no movement here it never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) { setFlags(EnumSet.of(Flag.LOOK)); }

    @Override
    public boolean canUse() { return false; }
}
