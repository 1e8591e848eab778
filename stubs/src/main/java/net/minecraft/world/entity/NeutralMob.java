// Stand-in for Minecraft 1.21.1: a mob that stays angry at one entity for a while.
package net.minecraft.world.entity;

import java.util.UUID;

public interface NeutralMob {
    void setPersistentAngerTarget(UUID target);

    UUID getPersistentAngerTarget();

    void startPersistentAngerTimer();
}
