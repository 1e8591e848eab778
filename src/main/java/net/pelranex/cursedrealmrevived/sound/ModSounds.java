/*
 * Declares the mod's sound events in one deferred register under the cursedrealmrevived namespace:
 * ambient loops and moods, plus ambient, hurt, death, step and scream cues for each creature. Each
 * static field adds one entry while the class initialises and keeps the supplier that the register
 * returns. register(IEventBus) then hands the register to the mod event bus, which fills the sound
 * event registry later. The suppliers should only be read after that registration has run, because
 * until then no sound event is bound to them.
 */
package net.pelranex.cursedrealmrevived.sound;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * Must stay declared above every field that registers into it. Static initialisers run in
     * textual order, so a field placed before this one would see null and fail while the class
     * loads.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "cursedrealmrevived");

    /**
     * Uses the same string as the register name and as the path of the event's own location, so
     * the registry id and the sound's id match. For example, "ambient.cursed_realm.loop" becomes
     * cursedrealmrevived:ambient.cursed_realm.loop in both places. A variable range event has no
     * fixed hearing distance, so it carries farther when played louder: 32 blocks at volume 2.0
     * against the base 16.
     */
    private static Supplier<SoundEvent> registerSoundEvent(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }

    /**
     * Must be called once during mod construction with the mod event bus. Without it none of the
     * entries in this class reach the registry, and every supplier stays unbound.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }

    public static final Supplier<SoundEvent> CURSED_REALM_LOOP =
            registerSoundEvent("ambient.cursed_realm.loop");

    public static final Supplier<SoundEvent> CURSED_REALM_MOOD =
            registerSoundEvent("ambient.cursed_realm.mood");

    public static final Supplier<SoundEvent> HAUNTED_TUNDRA_LOOP =
            registerSoundEvent("ambient.haunted_tundra.loop");

    /**
     * Written out in full instead of through registerSoundEvent, but builds the same kind of
     * entry, with the register name and the location path as the same string. Each name in this
     * register must be unique, or registration fails.
     */
    public static final Supplier<SoundEvent> FRAYED_AMBIENT = ModSounds.SOUND_EVENTS.register("entity.frayed.ambient",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.frayed.ambient")
            ));

    public static final Supplier<SoundEvent> FRAYED_HURT = ModSounds.SOUND_EVENTS.register("entity.frayed.hurt",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.frayed.hurt")
            ));

    public static final Supplier<SoundEvent> FRAYED_DEATH = ModSounds.SOUND_EVENTS.register("entity.frayed.death",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.frayed.death")
            ));

    public static final Supplier<SoundEvent> FRAYED_STEP = ModSounds.SOUND_EVENTS.register("entity.frayed.step",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.frayed.step")
            ));

    public static final Supplier<SoundEvent> SEEKER_AMBIENT = ModSounds.SOUND_EVENTS.register("entity.seeker.ambient",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.seeker.ambient")
            ));

    public static final Supplier<SoundEvent> SEEKER_HURT = ModSounds.SOUND_EVENTS.register("entity.seeker.hurt",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.seeker.hurt")
            ));

    public static final Supplier<SoundEvent> SEEKER_DEATH = ModSounds.SOUND_EVENTS.register("entity.seeker.death",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.seeker.death")
            ));

    public static final Supplier<SoundEvent> SEEKER_SCREAM = ModSounds.SOUND_EVENTS.register("entity.seeker.scream",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.seeker.scream")
            ));

    public static final Supplier<SoundEvent> TUNDRA_GHOUL_AMBIENT = ModSounds.SOUND_EVENTS.register("entity.tundra_ghoul.ambient",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.tundra_ghoul.ambient")
            ));

    public static final Supplier<SoundEvent> TUNDRA_GHOUL_HURT = ModSounds.SOUND_EVENTS.register("entity.tundra_ghoul.hurt",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.tundra_ghoul.hurt")
            ));

    public static final Supplier<SoundEvent> TUNDRA_GHOUL_DEATH = ModSounds.SOUND_EVENTS.register("entity.tundra_ghoul.death",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.tundra_ghoul.death")
            ));

    public static final Supplier<SoundEvent> TORMENTED_SOUL_AMBIENT = ModSounds.SOUND_EVENTS.register("entity.tormented_soul.ambient",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.tormented_soul.ambient")
            ));

    public static final Supplier<SoundEvent> TORMENTED_SOUL_HURT = ModSounds.SOUND_EVENTS.register("entity.tormented_soul.hurt",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.tormented_soul.hurt")
            ));

    public static final Supplier<SoundEvent> TORMENTED_SOUL_DEATH = ModSounds.SOUND_EVENTS.register("entity.tormented_soul.death",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "entity.tormented_soul.death")
            ));

}
