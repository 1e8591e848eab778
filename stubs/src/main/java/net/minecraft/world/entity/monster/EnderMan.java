// Stand-in for Minecraft 1.21.1: the enderman, a neutral mob that stays angry at its target.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster implements NeutralMob {
    private UUID persistentAngerTarget;
    private int remainingPersistentAngerTime;

    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }

    @Override public void setPersistentAngerTarget(UUID target) { persistentAngerTarget = target; }

    @Override public UUID getPersistentAngerTarget() { return persistentAngerTarget; }

    /**
     * This is a fixed 400 ticks here, while Minecraft draws a random time of 20 to 39 seconds.
     */
    @Override public void startPersistentAngerTimer() { remainingPersistentAngerTime = 400; }
}
