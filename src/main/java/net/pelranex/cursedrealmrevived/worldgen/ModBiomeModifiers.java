/*
 * Builds the biome modifiers that add the mod's placed features to its own biomes during data
 * generation. Public keys name each modifier, and private biome keys point at the four mod biomes.
 * bootstrap looks up those biomes and placed features from the context and registers one
 * add-features modifier per key. The lookups require the biomes and placed features to exist in
 * the same generated registry set.
 */
package net.pelranex.cursedrealmrevived.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiomeModifiers {

    public static final ResourceKey<BiomeModifier> ADD_DEEPSTONE_ORE =
            registerKey("add_deepstone_ore");

    public static final ResourceKey<BiomeModifier> ADD_FORGOTTEN_FOREST_TREES =
            registerKey("add_forgotten_forest_trees");

    public static final ResourceKey<BiomeModifier> ADD_SCULK_FOREST_TREES =
            registerKey("add_sculk_forest_trees");

    /**
     * Only builds a key naming a biome in the cursedrealmrevived namespace. It does not check that
     * the biome exists; getOrThrow in bootstrap does that.
     */
    private static ResourceKey<Biome> biomeKey(String path) {
        return ResourceKey.create(Registries.BIOME,
                ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", path));
    }

    private static final ResourceKey<Biome> SOUL_PLAINS = biomeKey("soul_plains");
    private static final ResourceKey<Biome> HAUNTED_TUNDRA = biomeKey("haunted_tundra");
    private static final ResourceKey<Biome> FORGOTTEN_FOREST = biomeKey("forgotten_forest");
    private static final ResourceKey<Biome> SCULK_FOREST = biomeKey("sculk_forest");


    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedFeature = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<Biome> biome = context.lookup(Registries.BIOME);

        // getOrThrow fails the whole bootstrap if any of these four biomes is missing from the
        // lookup. A renamed biome key therefore breaks generation here rather than silently adding
        // nothing.
        Holder<Biome> soul = biome.getOrThrow(SOUL_PLAINS);
        Holder<Biome> tundra = biome.getOrThrow(HAUNTED_TUNDRA);
        Holder<Biome> forgotten = biome.getOrThrow(FORGOTTEN_FOREST);
        Holder<Biome> sculk = biome.getOrThrow(SCULK_FOREST);
        // A direct set of all four biomes, so the ore below is added to each of them and to no
        // other biome.
        HolderSet<Biome> cursedSet = HolderSet.direct(soul, tundra, forgotten, sculk);

        // The ore goes in the underground ores step, the stage in which the game places ore
        // features during chunk decoration.
        var deepstone = placedFeature.getOrThrow(ModPlacedFeatures.ORE_DEEPSTONE_PLACED);
        context.register(
                ADD_DEEPSTONE_ORE,
                new BiomeModifiers.AddFeaturesBiomeModifier(
                        cursedSet,
                        HolderSet.direct(deepstone),
                        GenerationStep.Decoration.UNDERGROUND_ORES
                )
        );

        var forgottenFeature = placedFeature.getOrThrow(ModPlacedFeatures.TREES_FORGOTTEN);

        // Each tree modifier targets a single biome and adds its trees in the vegetal decoration
        // step, which runs after the ore step.
        context.register(
                ADD_FORGOTTEN_FOREST_TREES,
                new BiomeModifiers.AddFeaturesBiomeModifier(
                        HolderSet.direct(forgotten),
                        HolderSet.direct(forgottenFeature),
                        GenerationStep.Decoration.VEGETAL_DECORATION
                )
        );

        context.register(
                ADD_SCULK_FOREST_TREES,
                new BiomeModifiers.AddFeaturesBiomeModifier(
                        HolderSet.direct(sculk),
                        HolderSet.direct(forgottenFeature),
                        GenerationStep.Decoration.VEGETAL_DECORATION
                )
        );
    }

    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS,
                ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", name));
    }
}
