package net.pelranex.cursedrealmrevived.event;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraft.world.item.armortrim.TrimPatterns;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * onJoin is an instance method, so an instance of this class must be registered on the event bus
 * for it to run.
 */
public class SoulPlainsWitherLoadout {
    // Biome key for soul_plains.
    private static final ResourceKey<Biome> SOUL_PLAINS =
            ResourceKey.create(
                    Registries.BIOME,
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "soul_plains")
            );

    // Apply equipment when a Wither Skeleton (natural or summoned) joins the level and is in soul_plains
    @SubscribeEvent
    public void onJoin(EntityJoinLevelEvent e) {
        // Only fresh joins are handled, so reloaded skeletons keep their saved gear and the
        // loadout is applied just once.
        if (e.loadedFromDisk()) return; // don't touch chunk-loaded skeletons

        if (!(e.getEntity() instanceof WitherSkeleton ws)) return;
        Level level = e.getLevel();

        // Ensure the skeleton is in soul_plains biome before modifying.
        if (!level.getBiome(ws.blockPosition()).is(SOUL_PLAINS)) return;

        // Resolve enchantments from the registry access

        HolderGetter<Enchantment> ench = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        Holder<Enchantment> protection = ench.getOrThrow(Enchantments.PROTECTION);
        Holder<Enchantment> soulSpeed = ench.getOrThrow(Enchantments.SOUL_SPEED);

        // Resolve trim patterns/materials from the registry access
        HolderGetter<TrimPattern> patternGetter =
                level.registryAccess().lookupOrThrow(Registries.TRIM_PATTERN);
        HolderGetter<TrimMaterial> materialGetter =
                level.registryAccess().lookupOrThrow(Registries.TRIM_MATERIAL);

        Holder<TrimPattern> vex = patternGetter.getOrThrow(TrimPatterns.VEX);
        Holder<TrimMaterial> diamond = materialGetter.getOrThrow(TrimMaterials.DIAMOND);

        // One trim value is set on all three armor pieces.
        ArmorTrim vexDiamond = new ArmorTrim(diamond, vex);

        // Boots: Iron + Soul Speed II + trim (25% drop)
        ItemStack boots = new ItemStack(Items.IRON_BOOTS);
        boots.enchant(soulSpeed, 2);
        boots.set(DataComponents.TRIM, vexDiamond);
        // setItemSlot replaces whatever the slot already held, including gear given at spawn.
        ws.setItemSlot(EquipmentSlot.FEET, boots);

        // Legs: Iron + Protection II + trim (no drop)
        ItemStack legs = new ItemStack(Items.IRON_LEGGINGS);
        legs.enchant(protection, 2);
        legs.set(DataComponents.TRIM, vexDiamond);
        ws.setItemSlot(EquipmentSlot.LEGS, legs);

        // Chest: Iron + Protection II + trim (no drop)
        ItemStack chest = new ItemStack(Items.IRON_CHESTPLATE);
        chest.enchant(protection, 2);
        chest.set(DataComponents.TRIM, vexDiamond);
        ws.setItemSlot(EquipmentSlot.CHEST, chest);

        // Head: Explicit cyan stained-glass "hat" (no effects/trim)
        ws.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CYAN_STAINED_GLASS));

        // Main hand: Iron sword (25% drop)
        ws.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));

        // Drop chances
        ws.setDropChance(EquipmentSlot.FEET, 0.25f);
        // Drop chances run from 0 to 1, so 0.25 is a 25% chance and 0 means the item never drops.
        ws.setDropChance(EquipmentSlot.LEGS, 0.0f);
        ws.setDropChance(EquipmentSlot.CHEST, 0.0f);
        ws.setDropChance(EquipmentSlot.HEAD, 0.0f);
        ws.setDropChance(EquipmentSlot.MAINHAND, 0.25f);
    }
}
