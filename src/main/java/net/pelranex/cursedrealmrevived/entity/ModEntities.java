/*
 * Creates and registers the mod's entity types through a single DeferredRegister keyed to the
 * "cursedrealmrevived" namespace. Each constant wraps a lazily built EntityType: the builder
 * lambda runs only when the registry fires, so calling get() on a constant before then is not
 * valid. register(eventBus) hooks the deferred register onto the mod event bus and has to be
 * called during mod setup for any of these types to exist. All five types are monsters; they
 * differ only in hitbox size, and for the seeker in eye height and tracking range.
 */
package net.pelranex.cursedrealmrevived.entity;

import java.util.function.Supplier;

import net.pelranex.cursedrealmrevived.entity.custom.FrayedEntity;
import net.pelranex.cursedrealmrevived.entity.custom.PenumbraEntity;
import net.pelranex.cursedrealmrevived.entity.custom.SeekerEntity;
import net.pelranex.cursedrealmrevived.entity.custom.TormentedSoulEntity;
import net.pelranex.cursedrealmrevived.entity.custom.TundraGhoulEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * Must stay declared before the entity constants: static fields initialise in textual order,
     * so every later register call needs this field already assigned.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE,
                    "cursedrealmrevived");
    /**
     * Attaches the deferred register to the mod bus so its queued entries are created when the
     * entity-type registry is built.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);

    }

    /**
     * Hitbox is 0.6 blocks wide and 1.99 tall, the same box used for the frayed and the tundra
     * ghoul.
     */
    public static final Supplier<EntityType<TormentedSoulEntity>> TORMENTED_SOUL =
            ENTITY_TYPES.register("tormented_soul", () -> EntityType.Builder.of(TormentedSoulEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.99f).build("tormented_soul"));

    public static final Supplier<EntityType<FrayedEntity>> FRAYED =
            ENTITY_TYPES.register("frayed", () -> EntityType.Builder.of(FrayedEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.99F) // same as skeleton/player
                    .build("frayed"));

    /**
     * Box of 0.8 by 3.4 blocks, with eyes set at 3.05, which is 0.35 below the top of the box;
     * tracking range is set to 8.
     */
    public static final Supplier<EntityType<SeekerEntity>> SEEKER =
            ENTITY_TYPES.register("seeker", () -> EntityType.Builder.of(SeekerEntity::new, MobCategory.MONSTER)
                    .sized(0.8f, 3.4f)             // taller and slightly wider
                    .eyeHeight(3.05f)
                    .clientTrackingRange(8)
                    .build("seeker"));

    /**
     * Kept as a DeferredHolder rather than a plain Supplier, which still offers get() like the
     * others; its box is 0.9 wide but only 0.5 tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PenumbraEntity>> PENUMBRA =
            ENTITY_TYPES.register("penumbra", () -> EntityType.Builder
                    .of(PenumbraEntity::new, MobCategory.MONSTER)
                    .sized(0.9f, 0.5f)  // make it thin vertically
                    .build("cursedrealmrevived:penumbra"));

    public static final Supplier<EntityType<TundraGhoulEntity>> TUNDRA_GHOUL = ENTITY_TYPES.register(
            "tundra_ghoul", () -> EntityType.Builder.of(TundraGhoulEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.99f).build("tundra_ghoul"));
}
