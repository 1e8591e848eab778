// Stand-in for Minecraft 1.21.1: where a portal sends an entity, and what runs after it arrives.
package net.minecraft.world.level.portal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record DimensionTransition(ServerLevel newLevel, Vec3 pos, Vec3 speed, float yRot, float xRot,
                                  boolean missingRespawnBlock, PostDimensionTransition postDimensionTransition) {
    public static final PostDimensionTransition PLAY_PORTAL_SOUND = entity -> {
        if (entity instanceof ServerPlayer player) {
            player.level().playSound(null, player.blockPosition(), SoundEvents.PORTAL_TRAVEL, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    };
    /**
     * Does nothing here, while Minecraft adds a portal chunk ticket at the arrival position.
     */
    public static final PostDimensionTransition PLACE_PORTAL_TICKET = entity -> {};

    public interface PostDimensionTransition {
        void onTransition(Entity entity);

        default PostDimensionTransition then(PostDimensionTransition next) {
            return entity -> { onTransition(entity); next.onTransition(entity); };
        }
    }
}
