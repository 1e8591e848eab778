/*
 * Loads the mod once for the whole class and checks three things: how many entries the mod put in
 * each registry, that every mod entity type can be created with full health in a running world,
 * and that a holder fails when its register was never attached. The world folder is a static
 * temporary directory shared by the class.
 */
package net.pelranex.cursedrealmrevived;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import net.pelranex.cursedrealmrevived.entity.ModEntities;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadTest {
    @TempDir
    static java.nio.file.Path world;

    @BeforeAll
    static void boot() {
        StandInLoader.loadMod(Dist.CLIENT);
    }

    /**
     * Counts entries in the mod's namespace. peek calls get for each id, so an entry that fails to
     * resolve throws while counting.
     */
    static long modEntries(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(CursedRealmRevived.MODID)).peek(registry::get).count();
    }

    @Test
    void everyEntryIsRegisteredAndResolves() {
        // These counts must change whenever an entry is added or removed. The 45 items match the
        // 45 tab entries checked in ItemsAndConfigTest.
        assertEquals(28, modEntries(BuiltInRegistries.BLOCK));
        assertEquals(45, modEntries(BuiltInRegistries.ITEM));
        assertEquals(5, modEntries(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(17, modEntries(BuiltInRegistries.SOUND_EVENT));
        // Exactly one armour material and one creative tab are registered.
        assertEquals(1, modEntries(BuiltInRegistries.ARMOR_MATERIAL));
        assertEquals(1, modEntries(BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    @Test
    void eachEntityTypeIsCreatedWithItsAttributes() {
        // A running server gives the entities a real level to be created in.
        MinecraftServer server = StandInLoader.startServer(world);
        for (EntityType<?> type : List.of(ModEntities.TORMENTED_SOUL.get(), ModEntities.TUNDRA_GHOUL.get(), ModEntities.FRAYED.get(),
                ModEntities.SEEKER.get(), ModEntities.PENUMBRA.get())) {
            // The cast assumes every listed type creates a LivingEntity.
            LivingEntity entity = (LivingEntity) type.create(server.overworld());
            // A fresh entity starts at full health, so its health must equal the max health taken
            // from its registered attributes.
            assertEquals(entity.getMaxHealth(), entity.getHealth());
        }
        // The seeker's max health must be 100.
        assertEquals(100.0, ((LivingEntity) ModEntities.SEEKER.get().create(server.overworld())).getMaxHealth());
    }

    @Test
    void holdersThrowBeforeTheirRegisterFires() {
        // This register is never attached to an event bus, so its entry is never added to the
        // registry.
        DeferredRegister<EntityType<?>> late = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, CursedRealmRevived.MODID);
        DeferredHolder<EntityType<?>, EntityType<?>> holder = late.register("late", () -> null);
        // get on a holder whose entry was never registered throws NullPointerException. This is
        // why each DeferredRegister must be attached before its holders are used.
        assertThrows(NullPointerException.class, holder::get);
    }
}
