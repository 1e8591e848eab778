package net.pelranex.cursedrealmrevived.entity.custom;

import java.util.EnumSet;
import java.util.List;

import net.pelranex.cursedrealmrevived.sound.ModSounds;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * EnderMan subclass. This registerGoals does not call super, so the goals EnderMan adds are not
 * registered for this mob and only the goals below drive it.
 */
public class SeekerEntity extends EnderMan {
    /** Darkness duration on hit — 10 seconds at 20 TPS. */
    private static final int DARKNESS_TICKS = 20 * 10;

    public SeekerEntity(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
    }

    // ---------- Attributes ----------

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        // MOVEMENT_SPEED is the base speed. MeleeAttackGoal's 1.4 modifier makes a chase about 0.2
        // × 1.4 = 0.28, while strolling stays at 0.2.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 100.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2F)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.1F)
                .add(Attributes.ATTACK_DAMAGE, 9.0)
                .add(Attributes.FOLLOW_RANGE, 64.0)
                .add(Attributes.ARMOR, 5.0)
                .add(Attributes.STEP_HEIGHT, 1.0);
    }

    // ---------- Loot ----------

    @Override
    protected void populateDefaultEquipmentSlots(@NotNull RandomSource rand, @NotNull DifficultyInstance diff) {
        // 5% chance to hold an Ender Pearl
        if (rand.nextFloat() < 0.05f) {
            this.setItemInHand(this.getUsedItemHand(), new ItemStack(Items.ENDER_PEARL));
        }
    }

    // ---------- Goals & AI ----------

    @Override
    protected void registerGoals() {
        // 0: Float in water
        this.goalSelector.addGoal(0, new FloatGoal(this));

        // 1: Melee attack support
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.4, false));

        // 2: Random stroll if no target
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0));

        // 4: Look around randomly (cosmetic)
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));

        // Target selection goals:

        // 1: Attack back if hurt
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));

        // 2: Line-of-sight within 60° FOV & 32-block range
        this.targetSelector.addGoal(2, new LineOfSightAggroGoal(32.0, 60f));
    }

    // ---------- Combat effects ----------

    /** Apply darkness on melee hit. */
    @Override
    public boolean doHurtTarget(@NotNull Entity target) {
        // The hit is resolved first so Darkness is applied only when the attack actually landed.
        boolean hit = super.doHurtTarget(target);
        if (hit && target instanceof LivingEntity le) {

            // Skip invalid players (creative/spectator)
            if (le instanceof Player p && !isValidTargetForSeeker(p)) return hit;

            // Darkness I for 10s, visible for 3rd person too
            le.addEffect(new MobEffectInstance(
                    MobEffects.DARKNESS,
                    DARKNESS_TICKS,
                    0,                 // Darkness I (no amplifier)
                    false,             // ambient = false
                    true,              // visible particles = true
                    true               // show icon = true
            ));
        }
        // The effect never changes the result. Callers see exactly what super reported.
        return hit;
    }

    /** Only allow attacking valid (non–creative/spectator) players. */
    @Override
    public boolean canAttack(@NotNull LivingEntity target) {
        // This also blocks HurtByTargetGoal and any other targeting path from settling on players
        // that fail the check.
        if (target instanceof Player p && !isValidTargetForSeeker(p)) return false;
        return super.canAttack(target);
    }

    /**
     * Spectator and creative players are always rejected. Server players must also pass
     * gameMode.isSurvival(). Other Player instances, such as client-side copies, are accepted once
     * the first check passes.
     */
    private boolean isValidTargetForSeeker(@NotNull Player p) {
        if (p.isSpectator() || p.isCreative()) return false;
        if (p instanceof ServerPlayer sp) {
            return sp.gameMode.isSurvival();
        }
        return true;
    }

    // ---------- Sounds ----------

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.SEEKER_AMBIENT.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource pDamageSource) {
        return ModSounds.SEEKER_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.SEEKER_DEATH.get();
    }

    // ---------- LOS/Aggro goal ----------
    /**
     * Targets a valid player inside the aggro range and field of view.
     * It uses a dot-product FOV check plus mob line-of-sight (no vanilla "start anger" required).
     * On acquisition it plays the seeker scream and opens a short hand-off window in which
     * a lost target is replaced by the closest valid player in view.
     */
    private class LineOfSightAggroGoal extends TargetGoal {
        private final double range;
        /**
         * Squared range lets distance checks skip a square root, e.g. 32 → 1024.
         */
        private final double rangeSq;
        /**
         * A player counts as in view when the dot product of the look direction and the eye-to-eye
         * direction is at least this value.
         */
        private final double fovCos; // cos(halfFovRadians)

        /**
         * Set by canUse and read by start, which clears it after use.
         */
        private LivingEntity found;
        /**
         * Counts down only when canUse is polled. It is not polled while this goal runs, so the 60
         * set in start only begins draining after this goal stops.
         */
        private int cooldownTicks = 0;

        // After spotting a target, a short window for re-acquiring a lost target:
        private int handoffTicks = 0;

        /**
         * No mustSee requirement and mustReach true. The TARGET flag keeps this goal from running
         * alongside another target goal that uses the same flag.
         */
        LineOfSightAggroGoal(double range, float fovDegrees) {
            super(SeekerEntity.this, false, true);
            this.setFlags(EnumSet.of(Flag.TARGET));
            this.range = range;
            this.rangeSq = range * range;
            float half = fovDegrees * 0.5f;
            // With 60°, half is 30° and fovCos ≈ 0.866, so players within 30° of the look
            // direction qualify.
            this.fovCos = Math.cos(Math.toRadians(half));
        }

        @Override
        public boolean canUse() {
            // Respect the small cooldown so we don't hammer scan every tick
            if (cooldownTicks > 0) {
                cooldownTicks--;
            }

            // If we already have a target (or are still cooling down), don't spam acquire.
            if (SeekerEntity.this.getTarget() != null || cooldownTicks > 0) return false;

            // Scan for the first valid player in range and view
            List<Player> players = SeekerEntity.this.level().getEntitiesOfClass(
                    Player.class,
                    SeekerEntity.this.getBoundingBox().inflate(range)
            );

            // The FOV test includes pitch, so a close player far above or below the look line can
            // fall outside the cone.
            Vec3 forward = SeekerEntity.this.getViewVector(1.0f).normalize();
            Vec3 eyes = SeekerEntity.this.getEyePosition();

            for (Player p : players) {
                if (!isValidTargetForSeeker(p)) continue;
                // The entity search uses a cube inflated by range. This trims it to a sphere.
                if (p.distanceToSqr(SeekerEntity.this) > rangeSq) continue;
                if (!SeekerEntity.this.hasLineOfSight(p)) continue;

                Vec3 to = p.getEyePosition().subtract(eyes).normalize();
                double dot = forward.dot(to);
                if (dot >= fovCos) {
                    // The first qualifying player in list order wins, not the closest. Only the
                    // hand-off re-acquire in tick picks the closest.
                    found = p;
                    return true;
                }
            }
            return false;
        }

        @Override
        public void start() {
            // The volume of 15 in the scream mostly widens how far away it can be heard. With a
            // null player argument, every nearby player gets it, including the target.
            if (found != null) {
                // Play the scream exactly once on acquisition
                SeekerEntity.this.level().playSound(
                        null,
                        SeekerEntity.this.getX(),
                        SeekerEntity.this.getY(),
                        SeekerEntity.this.getZ(),
                        ModSounds.SEEKER_SCREAM.get(),
                        SeekerEntity.this.getSoundSource(),
                        15.0f,
                        1.0f
                );

                // Set target and make the mob aggressive
                SeekerEntity.this.setTarget(found);
                SeekerEntity.this.setAggressive(true);
                // EnderMan is a NeutralMob. Persistent anger is keyed by UUID.
                SeekerEntity.this.setPersistentAngerTarget(found.getUUID());
                SeekerEntity.this.startPersistentAngerTimer();

                // Enter a short "hand-off" window
                handoffTicks = 40; // 2 seconds at 20 TPS
                // The reference is cleared so a later start without a fresh canUse does nothing
                // and no stale player is kept.
                found = null;
                cooldownTicks = 60; // 3s before we look again if lost target
            }
            super.start();
        }

        @Override
        public void tick() {
            // While in the handoff window, replace a missing or dead target.
            if (handoffTicks > 0) {
                // One tick of the 40-tick window is used per goal tick. At 0, canContinueToUse
                // keeps the goal only while the target is still valid.
                handoffTicks--;

                // A live target is kept as it is.
                LivingEntity cur = SeekerEntity.this.getTarget();
                if (cur == null || !cur.isAlive()) {
                    // Try to re-acquire a valid player using the same LOS/FOV check as canUse()
                    List<Player> players = SeekerEntity.this.level().getEntitiesOfClass(
                            Player.class,
                            SeekerEntity.this.getBoundingBox().inflate(range)
                    );

                    Vec3 forward = SeekerEntity.this.getViewVector(1.0f).normalize();
                    Vec3 eyes = SeekerEntity.this.getEyePosition();

                    // Unlike canUse, this pass picks the closest in-view player by squared
                    // distance.
                    Player best = null;
                    double bestDist = Double.MAX_VALUE;

                    for (Player p : players) {
                        if (!isValidTargetForSeeker(p)) continue;

                        double d2 = p.distanceToSqr(SeekerEntity.this);
                        if (d2 > rangeSq) continue;
                        if (!SeekerEntity.this.hasLineOfSight(p)) continue;

                        Vec3 to = p.getEyePosition().subtract(eyes).normalize();
                        double dot = forward.dot(to);

                        if (dot >= fovCos && d2 < bestDist) {
                            best = p;
                            bestDist = d2;
                        }
                    }

                    // If no one qualifies, the target stays missing or dead, and the scan repeats
                    // on the next tick while the window lasts.
                    if (best != null) {
                        SeekerEntity.this.setTarget(best);
                        SeekerEntity.this.setAggressive(true);
                        SeekerEntity.this.setPersistentAngerTarget(best.getUUID());
                        SeekerEntity.this.startPersistentAngerTimer();
                    }
                }
            }
        }

        /**
         * The goal runs through the window, then while the target stays valid, since stopping
         * clears the target.
         */
        @Override
        public boolean canContinueToUse() {
            // Keep running during the short handoff window, then for as long as the chase holds
            return handoffTicks > 0 || super.canContinueToUse();
        }

        @Override
        public void stop() {
            super.stop();
        }
    }
}
