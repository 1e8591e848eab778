// Stand-in for Minecraft 1.21.1: a hit's damage type, attacker and weapon.
package net.minecraft.world.damagesource;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity attacker;
    private final ItemStack weapon;

    public DamageSource(ResourceKey<DamageType> type, Entity attacker) {
        this.type = type;
        this.attacker = attacker;
        // Snapshots the main-hand stack at construction; vanilla reads the direct entity's weapon
        // when getWeaponItem is called.
        this.weapon = attacker instanceof LivingEntity living ? living.getMainHandItem() : null;
    }

    public boolean is(ResourceKey<DamageType> key) { return type.equals(key); }

    public boolean is(TagKey<DamageType> tag) { return tag.contains(type.location()); }

    public Entity getEntity() { return attacker; }

    public Optional<ItemStack> getWeaponItem() { return Optional.ofNullable(weapon); }
}
