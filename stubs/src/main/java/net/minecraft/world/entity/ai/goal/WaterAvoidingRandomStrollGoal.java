// Stand-in for Minecraft 1.21.1: a goal that only moves or looks about; with no movement here it never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { setFlags(EnumSet.of(Flag.MOVE)); }

    @Override
    public boolean canUse() { return false; }
}
