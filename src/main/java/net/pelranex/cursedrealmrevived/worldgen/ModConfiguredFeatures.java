package net.pelranex.cursedrealmrevived.worldgen;

import net.pelranex.cursedrealmrevived.CursedRealmRevived;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class ModConfiguredFeatures {

    /**
     * Names worldgen/configured_feature/forgotten.json, which ModWorldgenJsonProvider writes; the
     * key and that file path must keep matching.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> FORGOTTEN_KEY = registerKey("forgotten");

    /**
     * Only builds a key under the mod's namespace. The feature itself comes from the data file.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath(CursedRealmRevived.MODID, name));
    }

    private ModConfiguredFeatures() {}
}
