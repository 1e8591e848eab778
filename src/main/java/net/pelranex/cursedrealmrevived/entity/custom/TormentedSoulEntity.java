/*
 * Defines a melee ghost mob that strolls, looks at nearby players and attacks either whoever last
 * hurt it or the nearest visible player. createAttributes supplies the values that must be
 * registered for the entity type before an instance is created. registerGoals fills the goal and
 * target selectors when the mob is constructed. The sound getters fetch the mod's sound events
 * from ModSounds when a sound plays.
 */
package net.pelranex.cursedrealmrevived.entity.custom;

import net.pelranex.cursedrealmrevived.entity.base.GhostMob;
import net.pelranex.cursedrealmrevived.sound.ModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A wandering ghost that hunts players on sight. GhostMob cuts the damage it takes unless the
 * attacker holds a soul tool.
 */
public class TormentedSoulEntity extends GhostMob {
    public TormentedSoulEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * FOLLOW_RANGE 32 sets how far NearestAttackableTargetGoal searches for a player.
     * MOVEMENT_SPEED 0.25 is the base that the goals' speed factors below multiply.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.FOLLOW_RANGE, 32.0);
    }

    /**
     * Lower numbers run first; the target goals pick whom the melee goal chases.
     */
    @Override
    protected void registerGoals() {
        // Priority 0 keeps FloatGoal ahead of every other goal, so the mob swims up in water
        // before it chases or strolls.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // A speed factor of 1.0 chases at the base 0.25. false makes the mob give up once it loses
        // sight of its target.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        // Idle strolling runs at 0.8 × 0.25 = 0.2, and only while no higher-priority goal is
        // running.
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        // When idle, it turns to face players within 8 blocks.
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Priority 1 puts retaliation ahead of the player search, so a mob that was just hurt
        // targets its attacker first.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // true requires line of sight, so a player behind a wall is not picked as a target.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected SoundEvent getAmbientSound() { return ModSounds.TORMENTED_SOUL_AMBIENT.get(); }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) { return ModSounds.TORMENTED_SOUL_HURT.get(); }

    @Override
    protected SoundEvent getDeathSound() { return ModSounds.TORMENTED_SOUL_DEATH.get(); }
}
