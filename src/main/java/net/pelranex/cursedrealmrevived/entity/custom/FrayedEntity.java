/*
 * Defines a skeleton-type mob that keeps its parent's behaviour and changes only its attribute
 * values and sounds. createAttributes must be handed to the game when the entity type's attributes
 * are registered, before any instance exists. Each sound getter calls get() on a ModSounds holder
 * each time a sound plays, so it works only after sound events are registered.
 */
package net.pelranex.cursedrealmrevived.entity.custom;

import net.pelranex.cursedrealmrevived.sound.ModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.level.Level;

/**
 * A skeleton, so SkeletonRenderer and SkeletonModel can draw it; it keeps the skeleton's goals and
 * only brings its own attributes and sounds.
 */
public class FrayedEntity extends AbstractSkeleton {
    public FrayedEntity(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from the skeleton's builder and adds two entries; adding an attribute already in the
     * builder replaces its value, and skeleton entries not named here keep their values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return AbstractSkeleton.createAttributes()
                .add(Attributes.MAX_HEALTH, 26.0)
                .add(Attributes.ATTACK_DAMAGE, 4.0);
    }

    @Override
    protected SoundEvent getAmbientSound() { return ModSounds.FRAYED_AMBIENT.get(); }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) { return ModSounds.FRAYED_HURT.get(); }

    @Override
    protected SoundEvent getDeathSound() { return ModSounds.FRAYED_DEATH.get(); }

    /**
     * Sets the footstep sound: walking plays FRAYED_STEP instead of the skeleton's step.
     */
    @Override
    protected SoundEvent getStepSound() { return ModSounds.FRAYED_STEP.get(); }
}
