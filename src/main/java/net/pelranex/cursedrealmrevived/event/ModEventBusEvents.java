/*
 * Registers entity attributes and spawn placement rules on the mod event bus. registerAttributes
 * pairs three entity types with attribute maps built from each entity class's createAttributes
 * builder. registerSpawnPlacements gives five entity types the same ground check: a solid block
 * below, and no liquid block or fluid at the spawn position.
 */
package net.pelranex.cursedrealmrevived.event;

import net.pelranex.cursedrealmrevived.entity.ModEntities;
import net.pelranex.cursedrealmrevived.entity.custom.FrayedEntity;
import net.pelranex.cursedrealmrevived.entity.custom.TormentedSoulEntity;
import net.pelranex.cursedrealmrevived.entity.custom.TundraGhoulEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "cursedrealmrevived", bus = EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    /**
     * Each put pairs an entity type with a finished attribute map; build() turns the builder from
     * createAttributes into that map.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.TORMENTED_SOUL.get(),
                TormentedSoulEntity.createAttributes().build());

        // Frayed: use the mod's custom attributes
        event.put(ModEntities.FRAYED.get(),
                FrayedEntity.createAttributes().build());

        event.put(ModEntities.TUNDRA_GHOUL.get(),
                TundraGhoulEntity.createAttributes().build());


    }

    /**
     * Every register call uses ON_GROUND placement with the MOTION_BLOCKING_NO_LEAVES heightmap,
     * so candidates sit on the top surface that blocks movement, ignoring leaves; REPLACE swaps
     * out any predicate already set for that type instead of combining with it.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Tormented Soul spawn rules
        event.register(
                ModEntities.TORMENTED_SOUL.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> {
                    // The floor is the block directly under the spawn position and must be solid
                    // for the spawn to pass.
                    BlockPos below = pos.below();
                    BlockState blockState = world.getBlockState(below);
                    // Both liquid checks are needed: liquid() rejects a liquid block itself, while
                    // the fluid-state check also rejects a waterlogged block that is not a liquid.
                    // Example: grass below and air at pos gives solid, not liquid and no fluid, so
                    // the spawn is allowed; stone below with water at pos is rejected.
                    return blockState.isSolid() && !world.getBlockState(pos).liquid()
                            && world.getFluidState(pos).isEmpty();
                },
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        // Frayed spawn rules (same as Tormented Soul)
        event.register(
                ModEntities.FRAYED.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> {
                    // Same predicate as the Tormented Soul rule; a change here must be copied to
                    // every copy to keep the rules identical.
                    BlockPos below = pos.below();
                    BlockState blockState = world.getBlockState(below);
                    return blockState.isSolid() && !world.getBlockState(pos).liquid()
                            && world.getFluidState(pos).isEmpty();
                },
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        // Seeker spawn rules (same as Tormented Soul)
        event.register(
                ModEntities.SEEKER.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> {
                    // Same ground and fluid predicate as the other rules.
                    BlockPos below = pos.below();
                    BlockState blockState = world.getBlockState(below);
                    return blockState.isSolid() && !world.getBlockState(pos).liquid()
                            && world.getFluidState(pos).isEmpty();
                },
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        // Penumbra spawn rules (same as Tormented Soul)
        event.register(
                ModEntities.PENUMBRA.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> {
                    // Same ground and fluid predicate as the other rules.
                    BlockPos below = pos.below();
                    BlockState blockState = world.getBlockState(below);
                    return blockState.isSolid() && !world.getBlockState(pos).liquid()
                            && world.getFluidState(pos).isEmpty();
                },
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        // Tundra Ghoul spawn rules (same as Tormented Soul)
        event.register(
                ModEntities.TUNDRA_GHOUL.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> {
                    // Same ground and fluid predicate as the other rules.
                    BlockPos below = pos.below();
                    BlockState blockState = world.getBlockState(below);
                    return blockState.isSolid() && !world.getBlockState(pos).liquid()
                            && world.getFluidState(pos).isEmpty();
                },
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );




    }
}
