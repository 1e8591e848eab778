// Stand-in for Minecraft 1.21.1: the registries a level can look up, built-in and data-driven.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceLocation, Registry<?>> registries = new LinkedHashMap<>(BuiltInRegistries.REGISTRY);

    /**
     * Creates and keeps an empty registry for an unknown key, whereas Minecraft's registry(key)
     * gives an empty Optional.
     */
    public <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
        @SuppressWarnings("unchecked")
        Registry<T> registry = (Registry<T>) registries.computeIfAbsent(key.location(), id -> new Registry<>(key));
        return registry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = registries.get(key.location());
        if (registry == null) throw new IllegalStateException("Missing registry: " + key.location());
        return (HolderLookup.RegistryLookup<T>) registry;
    }
}
