// Stand-in for Minecraft 1.21.1: a goal that only moves or looks about; with no movement here it never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { setFlags(EnumSet.of(Flag.JUMP)); }

    @Override
    public boolean canUse() { return false; }
}
