/*
 * Provides an abstract ghost-like monster base that changes how damage, ground friction and
 * movement effects behave. hurt scales incoming damage before passing it to the vanilla handler:
 * drowning deals triple damage, and any source that doesn't bypass invulnerability is cut to a
 * quarter unless the attacker holds a soul tool. aiStep runs the normal tick and then rescales
 * horizontal ground velocity so that every block feels like ordinary ground. The remaining
 * overrides suppress step sounds, movement events and fall damage.
 */
package net.pelranex.cursedrealmrevived.entity.base;

import java.lang.reflect.Method;
import java.util.Optional;

import net.pelranex.cursedrealmrevived.tags.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class GhostMob extends Monster {

    protected GhostMob(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Both multipliers stack on this copy; for example 4 drowning damage that doesn't bypass
        // invulnerability and has no attacker becomes 4 * 3 = 12, then 12 * 0.25 = 3.
        float dmg = amount;

        // Drowning: 300%
        if (source.is(DamageTypes.DROWN) || source.is(DamageTypeTags.IS_DROWNING)) {
            dmg *= 3.0f;
        }

        // Non-bypassing damage: 25% unless weapon/off-hand is a soul tool
        if (!source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
            // Stays false when the source has no entity or the entity isn't living, so
            // environmental damage always gets the 25% cut.
            boolean attackerHasSoulTool = false;

            if (source.getEntity() instanceof LivingEntity attacker) {
                // Falls back to the main-hand item when the source carries no weapon item.
                ItemStack weapon = attacker.getMainHandItem();

                // Prefer the source's weapon item when getWeaponItem() exists and returns Optional<ItemStack>
                try {
                    // Looks the method up by reflection; if it doesn't exist or fails, the
                    // exception is swallowed and the main-hand item is kept.
                    Method m = source.getClass().getMethod("getWeaponItem");
                    Object opt = m.invoke(source);
                    // Replaces the weapon only when the result is a present Optional that holds an
                    // ItemStack.
                    if (opt instanceof Optional<?> o && o.isPresent() && o.get() instanceof ItemStack w) {
                        weapon = w;
                    }
                } catch (ReflectiveOperationException ignored) {
                }

                // A soul tool in either the chosen weapon slot or the off hand is enough to avoid
                // the reduction.
                attackerHasSoulTool = weapon.is(ModTags.SOUL_TOOLS)
                        || attacker.getOffhandItem().is(ModTags.SOUL_TOOLS);
            }

            if (!attackerHasSoulTool) dmg *= 0.25f;
        }

        // Vanilla handling such as invulnerability frames and armour then runs on the scaled
        // amount.
        return super.hurt(source, dmg);
    }

    /** Ignores block speed modifiers. */
    public float getBlockSpeedFactor() { return 1.0f; }

    @Override
    public void aiStep() {
        // Runs the normal tick first, so the correction applies to the velocity vanilla has just
        // produced.
        super.aiStep();

        // Only ground movement is corrected; in the air and in fluids the vanilla velocity is left
        // unchanged.
        if (this.onGround()) {
            // Reads the block directly under the entity's block position as the surface it stands
            // on.
            BlockPos floor = this.blockPosition().below();
            BlockState state = this.level().getBlockState(floor);

            // Vanilla uses 0.91 * friction (0.546 on 0.6 ground).
            final double targetHorizMult = 0.546;

            // Estimate what vanilla would apply:
            double vanillaHorizMult = state.getFriction(this.level(), floor, this) * 0.91;
            // A friction of zero or below would make the division meaningless, so the correction
            // is skipped.
            if (vanillaHorizMult <= 0) return;

            // Skips the correction when the surface already matches, which is the case on ordinary
            // 0.6-friction blocks.
            if (Math.abs(vanillaHorizMult - targetHorizMult) > 1e-4) {
                // On ice (0.98), vanilla's factor is 0.98 * 0.91 = 0.8918, so scale = 0.546 /
                // 0.8918 ≈ 0.612, which removes the sliding.
                double scale = targetHorizMult / vanillaHorizMult;
                Vec3 v = this.getDeltaMovement();
                // Vertical speed is kept as it is, so jumping and falling are unaffected.
                this.setDeltaMovement(v.x * scale, v.y, v.z * scale);
            }
        }
    }

    // Make Monster/Entity silent
    @Override public MovementEmission getMovementEmission() { return MovementEmission.NONE; }
    /**
     * Reporting careful stepping keeps the mob from setting off step-triggered effects such as
     * sculk sensors.
     */
    @Override public boolean isSteppingCarefully() { return true; }
    /**
     * Falls never deal damage, whatever the distance.
     */
    @Override public boolean causeFallDamage(float fall, float mult, DamageSource src) { return false; }
    @Override protected void playStepSound(BlockPos pos, BlockState state) { /* disable */ }
}
