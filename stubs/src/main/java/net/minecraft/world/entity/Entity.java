// Stand-in for Minecraft 1.21.1: an entity with a position, facing, and the portal and block contact steps of its tick.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private int portalCooldown;
    private Portal portal;
    private BlockPos portalEntry;
    private int portalTime;
    private boolean insidePortalThisTick;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public UUID getUUID() { return uuid; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public Vec3 position() { return new Vec3(x, y, z); }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }

    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public float getBbWidth() { return type.getWidth(); }

    public AABB getBoundingBox() {
        double r = type.getWidth() / 2;
        return new AABB(x - r, y, z - r, x + r, y + type.getHeight(), z + r);
    }

    public Vec3 getEyePosition() { return new Vec3(x, y + type.getEyeHeight(), z); }

    public Vec3 getViewVector(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double distanceToSqr(Entity other) { return position().distanceToSqr(other.position()); }

    /**
     * Derived from a solid block just below the feet; vanilla keeps a flag set by movement
     * collisions.
     */
    public boolean onGround() { return level.getBlockState(BlockPos.containing(x, y - 0.01, z)).isSolid(); }

    public boolean isAlive() { return true; }

    public boolean isSpectator() { return false; }

    public boolean hurt(DamageSource source, float amount) { return false; }

    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) { return false; }

    public MovementEmission getMovementEmission() { return MovementEmission.ALL; }

    public boolean isSteppingCarefully() { return false; }

    protected void playStepSound(BlockPos pos, BlockState state) {}

    public boolean isOnPortalCooldown() { return portalCooldown > 0; }

    public void setPortalCooldown() { portalCooldown = 300; }

    /**
     * Unlike vanilla, a running cooldown neither blocks entry nor is refreshed here.
     */
    public void setAsInsidePortal(Portal portal, BlockPos pos) {
        if (this.portal != portal) {
            this.portal = portal;
            portalTime = 0;
        }
        portalEntry = pos.immutable();
        insidePortalThisTick = true;
    }

    public boolean canChangeDimensions(Level from, Level to) { return isAlive(); }

    /**
     * Moves this same object; across levels vanilla builds a copy in the new level, removes the
     * original and returns the copy.
     */
    public Entity changeDimension(DimensionTransition transition) {
        level.removeEntity(this);
        level = transition.newLevel();
        setPos(transition.pos().x, transition.pos().y, transition.pos().z);
        deltaMovement = transition.speed();
        yRot = transition.yRot();
        xRot = transition.xRot();
        level.addDuringTeleport(this);
        transition.postDimensionTransition().onTransition(this);
        return this;
    }

    public void tick() {
        if (portalCooldown > 0) portalCooldown--;
        handlePortal();
        BlockPos pos = blockPosition();
        // Only the block at the entity's position is touched; vanilla checks every block its
        // bounding box overlaps while moving.
        level.getBlockState(pos).entityInside(level, pos, this);
    }

    private void handlePortal() {
        if (portal == null || !(level instanceof ServerLevel serverLevel)) return;
        if (!insidePortalThisTick) {
            portal = null;
            return;
        }
        insidePortalThisTick = false;
        if (++portalTime < portal.getPortalTransitionTime(serverLevel, this)) return;
        DimensionTransition transition = portal.getPortalDestination(serverLevel, this, portalEntry);
        portal = null;
        setPortalCooldown();
        if (transition != null) changeDimension(transition);
    }

    public enum MovementEmission { NONE, ALL }
}
