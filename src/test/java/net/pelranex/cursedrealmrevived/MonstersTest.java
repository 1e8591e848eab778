/*
 * Tests the mod's monsters on one shared server: each spawn egg and natural spawn rule in EGGS,
 * the seeker's choice of target with its scream and darkness hit, the tormented soul's damage
 * rules, and the armour wither skeletons get in the soul_plains biome. boot loads the mod for the
 * client side and starts the server once, and every test places blocks and entities into that same
 * overworld through add and player. Nothing is reset between tests, and JUnit may run them in any
 * order.
 */
package net.pelranex.cursedrealmrevived;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.pelranex.cursedrealmrevived.entity.ModEntities;
import net.pelranex.cursedrealmrevived.sound.ModSounds;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.*;
import net.minecraft.world.item.armortrim.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** One server; each case works at its own x so none sees another's entities. */
class MonstersTest {
    /**
     * Static, so JUnit makes the folder before boot runs and keeps it for the whole class; the
     * server saves its world there.
     */
    @TempDir
    static java.nio.file.Path world;
    static ServerLevel level;
    /**
     * Each row is {spawn egg supplier, entity type supplier, expected max health}, read by index
     * and cast in the tests. The health must be a float literal such as 26F: it is boxed to Float
     * and compared by equals with the boxed getMaxHealth, so a double such as 26.0 would never
     * match.
     */
    static final Object[][] EGGS = {{ModItems.TORMENTED_SOUL_SPAWN_EGG, ModEntities.TORMENTED_SOUL, 30F}, {ModItems.FRAYED_SPAWN_EGG, ModEntities.FRAYED, 26F},
            {ModItems.SEEKER_SPAWN_EGG, ModEntities.SEEKER, 100F}, {ModItems.PENUMBRA_SPAWN_EGG, ModEntities.PENUMBRA, 24F},
            {ModItems.TUNDRA_GHOUL_SPAWN_EGG, ModEntities.TUNDRA_GHOUL, 40F}};

    @BeforeAll
    static void boot() {
        StandInLoader.loadMod(Dist.CLIENT);
        level = StandInLoader.startServer(world).overworld();
    }

    /**
     * Every entity goes in at y 64, the height the tests build around; the entity is returned so
     * creating and adding fit in one expression.
     */
    static <T extends Entity> T add(T entity, double x, double z) {
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }

    static ServerPlayer player(GameType mode, double x, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.setGameMode(mode);
        return add(player, x, z);
    }

    @Test
    void eachEggSpawnsItsOwnMobWithItsAttributes() {
        // Raised by 100 before each use, so the five eggs are used at x 1100, 1200, 1300, 1400 and
        // 1500, far enough apart that each box below sees only one mob.
        int x = 1000;
        for (Object[] egg : EGGS) {
            Item item = (Item) ((Supplier<?>) egg[0]).get();
            item.useOn(new UseOnContext(level, null, new ItemStack(item), new BlockPos(x += 100, 64, 0), Direction.UP));
            // The box covers only the block space above the clicked block (x to x+1, y 65 to 66),
            // where the mob is expected to stand.
            List<LivingEntity> spawned = level.getEntitiesOfClass(LivingEntity.class, new AABB(x, 65, 0, x + 1, 66, 1));
            assertEquals(1, spawned.size(), item.toString());
            assertSame(((Supplier<?>) egg[1]).get(), spawned.get(0).getType());
            assertEquals(egg[2], spawned.get(0).getMaxHealth());
        }
    }

    @Test
    void spawnRulesNeedASolidFloorAndNoWater() {
        // dry has dirt under it, wet has dirt under it and water in it, and air at y 70 has
        // nothing placed under it; only dry should allow a natural spawn.
        BlockPos dry = new BlockPos(2000, 64, 0), wet = new BlockPos(2000, 64, 5), air = new BlockPos(2000, 70, 0);
        level.setBlock(dry.below(), Blocks.DIRT.defaultBlockState(), 3);
        level.setBlock(wet.below(), Blocks.DIRT.defaultBlockState(), 3);
        level.setBlock(wet, Blocks.WATER.defaultBlockState(), 3);
        for (Object[] egg : EGGS) {
            EntityType<?> type = (EntityType<?>) ((Supplier<?>) egg[1]).get();
            // pos == dry is an identity check, which works because the loop walks these same three
            // objects.
            for (BlockPos pos : List.of(dry, wet, air))
                assertEquals(pos == dry, SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, level.getRandom()), type + " " + pos);
        }
    }

    @Test
    void seekerScreamsAtASurvivalPlayerInViewAndItsHitLeavesDarkness() {
        ServerPlayer player = player(GameType.SURVIVAL, 3000, 20);
        Mob seeker = add(ModEntities.SEEKER.get().create(level), 3000, 0);
        // Sounds from earlier ticks or tests would otherwise satisfy the scream check.
        level.playedSounds.clear();
        level.tick();
        assertSame(player, seeker.getTarget());
        assertTrue(level.playedSounds.contains(ModSounds.SEEKER_SCREAM.get()));
        assertFalse(player.hasEffect(MobEffects.DARKNESS));
        // One block from the seeker, so the next tick can bring a hit.
        player.setPos(3000, 64, 1);
        level.tick();
        // 200 ticks is ten seconds at twenty ticks per second.
        assertEquals(200, player.getEffect(MobEffects.DARKNESS).getDuration());
        player.setPos(3000, 64, 20);
        // Sixty ticks, three seconds, back at twenty blocks away; the seeker must still hold the
        // same target afterwards.
        for (int tick = 0; tick < 60; tick++) level.tick();
        assertSame(player, seeker.getTarget(), "the chase outlasts the hand-off window");
    }

    @Test
    void seekerIgnoresCreativeSpectatorHiddenFarAndBehindPlayers() {
        // Each player covers one case the seeker must pass over: creative, spectator, behind it at
        // negative z, too far away, and blocked from view.
        player(GameType.CREATIVE, 4000, 10);
        player(GameType.SPECTATOR, 4000, 12);
        player(GameType.SURVIVAL, 4000, -10);
        // Horizontal distance is sqrt(12² + 31²) = sqrt(1105), about 33.2 blocks.
        player(GameType.SURVIVAL, 4012, 31); // in view, 33 blocks away
        player(GameType.SURVIVAL, 4000, 20);
        // Dirt at z 15, one block above the entities' y, lies between the seeker at z 0 and the
        // player at z 20 and hides that player.
        level.setBlock(new BlockPos(4000, 65, 15), Blocks.DIRT.defaultBlockState(), 3);
        Mob seeker = add(ModEntities.SEEKER.get().create(level), 4000, 0);
        level.playedSounds.clear();
        level.tick();
        assertNull(seeker.getTarget());
        assertFalse(level.playedSounds.contains(ModSounds.SEEKER_SCREAM.get()));
    }

    @Test
    void tormentedSoulResistsAllButSoulToolsTakesTripleDrowningAndNoFallDamage() {
        // Max health is 30, as in EGGS; the losses below add up to 17, leaving 13, so no hit is
        // cut short by the soul dying.
        LivingEntity soul = add(ModEntities.TORMENTED_SOUL.get().create(level), 5000, 0);
        ServerPlayer attacker = player(GameType.SURVIVAL, 5000, 2);
        // A plain player attack of 8 takes only 2 off.
        assertLoss(2, soul, () -> soul.hurt(new DamageSource(DamageTypes.PLAYER_ATTACK, attacker), 8));
        attacker.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SOUL_SWORD.get()));
        assertLoss(8, soul, () -> soul.hurt(new DamageSource(DamageTypes.PLAYER_ATTACK, attacker), 8));
        assertLoss(3, soul, () -> soul.hurt(new DamageSource(DamageTypes.DROWN, null), 4));
        assertLoss(4, soul, () -> soul.hurt(new DamageSource(DamageTypes.GENERIC_KILL, null), 4));
        assertLoss(0, soul, () -> soul.causeFallDamage(20, 1, new DamageSource(DamageTypes.FALL, null)));
    }

    /**
     * Measures health lost by one hit alone, so earlier hits in the same test don't affect the
     * check; exact float equality holds because the amounts are small whole numbers.
     */
    static void assertLoss(float loss, LivingEntity entity, Runnable hit) {
        float before = entity.getHealth();
        hit.run();
        assertEquals(loss, before - entity.getHealth());
    }

    /**
     * Resolves a registry key to its holder in the level's registries; lookupOrThrow and
     * getOrThrow throw if either is absent, which fails the test.
     */
    static <T> Holder<T> holder(ResourceKey<? extends Registry<T>> registry, ResourceKey<T> key) {
        return level.registryAccess().<T>lookupOrThrow(registry).getOrThrow(key);
    }

    @Test
    void witherSkeletonsGetTheLoadoutOnlyWhenFreshlyJoiningSoulPlains() {
        var soulPlains = holder(Registries.BIOME, ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath(CursedRealmRevived.MODID, "soul_plains")));
        level.setBiome(new BlockPos(6000, 64, 0), soulPlains);
        WitherSkeleton ws = add(EntityType.WITHER_SKELETON.create(level), 6000, 0);
        ItemStack boots = ws.getItemBySlot(EquipmentSlot.FEET);
        assertTrue(boots.is(Items.IRON_BOOTS));
        assertEquals(2, boots.get(DataComponents.ENCHANTMENTS).getLevel(holder(Registries.ENCHANTMENT, Enchantments.SOUL_SPEED)));
        assertEquals(new ArmorTrim(holder(Registries.TRIM_MATERIAL, TrimMaterials.DIAMOND), holder(Registries.TRIM_PATTERN, TrimPatterns.VEX)),
                boots.get(DataComponents.TRIM));
        assertTrue(ws.getItemBySlot(EquipmentSlot.HEAD).is(Items.CYAN_STAINED_GLASS));
        Map.of(EquipmentSlot.FEET, 0.25F, EquipmentSlot.MAINHAND, 0.25F, EquipmentSlot.LEGS, 0F, EquipmentSlot.CHEST, 0F, EquipmentSlot.HEAD, 0F)
                .forEach((slot, chance) -> assertEquals(chance, ws.getEquipmentDropChance(slot), slot.toString()));

        ItemStack sword = new ItemStack(ModItems.SOUL_SWORD.get());
        // elsewhere is added five blocks off the one soul_plains position; loaded stands on it but
        // joins only through an event marked as loaded from disk, so neither should be given the
        // loadout.
        WitherSkeleton elsewhere = EntityType.WITHER_SKELETON.create(level), loaded = EntityType.WITHER_SKELETON.create(level);
        elsewhere.setItemSlot(EquipmentSlot.MAINHAND, sword);
        // Both hold the same sword instance, so assertSame below shows it was neither replaced nor
        // copied.
        loaded.setItemSlot(EquipmentSlot.MAINHAND, sword);
        add(elsewhere, 6005, 0);
        loaded.setPos(6000, 64, 0); // in soul_plains, but loaded from disk
        // The third argument of EntityJoinLevelEvent marks the entity as loaded from disk; the
        // event is posted directly rather than adding the entity to the level.
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(loaded, level, true));
        for (WitherSkeleton kept : List.of(elsewhere, loaded)) {
            assertSame(sword, kept.getMainHandItem());
            assertTrue(kept.getItemBySlot(EquipmentSlot.FEET).isEmpty());
        }
    }
}
