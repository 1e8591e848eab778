/*
 * Supplies base attribute sets for the seeker and the penumbra when the mod bus fires
 * EntityAttributeCreationEvent. The types are read from ModEntities at that point, which works
 * because their registry has already been filled.
 */
package net.pelranex.cursedrealmrevived.entity;

import net.pelranex.cursedrealmrevived.entity.custom.PenumbraEntity;
import net.pelranex.cursedrealmrevived.entity.custom.SeekerEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@EventBusSubscriber(modid = "cursedrealmrevived", bus = EventBusSubscriber.Bus.MOD)
public final class ModEntityAttributes {
    /**
     * Holds only a static handler, so it is never instantiated.
     */
    private ModEntityAttributes() {}

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Each put pairs a registered type with the attribute supplier built from its entity
        // class's createAttributes().
        event.put(ModEntities.SEEKER.get(), SeekerEntity.createAttributes().build());
        event.put(ModEntities.PENUMBRA.get(), PenumbraEntity.createAttributes().build());
    }
}
