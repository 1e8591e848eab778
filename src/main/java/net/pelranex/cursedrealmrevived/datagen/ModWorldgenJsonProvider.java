/*
 * Builds worldgen datapack JSON by hand with Gson and writes it through the data generator. The
 * JSON covers two ore configured features and their placed features, a biome modifier adding both
 * ores to four biomes, a tree configured feature with its placed feature, and a second biome
 * modifier for the tree. run assembles every object in one pass, then writes each with
 * DataProvider.saveStable and joins the futures with allOf, so the generator waits for every file.
 * The features are linked only by resource id strings: placed features name configured features
 * and biome modifiers name placed features, so each id must match the file path it is saved under.
 */
package net.pelranex.cursedrealmrevived.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public final class ModWorldgenJsonProvider implements DataProvider {

    /**
     * Supplies the root folder that every written path is resolved against.
     */
    private final PackOutput output;

    public ModWorldgenJsonProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // The paths written at the end are resolved under this root with a
        // "data/cursedrealmrevived/..." prefix, which puts them in the datapack layout where the
        // game looks up worldgen and biome modifier files.
        Path root = output.getOutputFolder();

        // =========================
        // Ore Deepstone
        // =========================
        JsonObject cfgDeep = new JsonObject();
        cfgDeep.addProperty("type", "minecraft:ore");

        JsonObject cfgDeepConf = new JsonObject();
        // The size of 33 is the vein size for minecraft:ore. A discard chance of 0.0 means blocks
        // next to air are never dropped, so veins that touch caves stay whole.
        cfgDeepConf.addProperty("size", 33);
        cfgDeepConf.addProperty("discard_chance_on_air_exposure", 0.0);

        // Each target pairs a rule test with the block state to place. A block in the vein is
        // replaced only if one of these rules matches it.
        JsonArray deepTargets = new JsonArray();

        // 1) stone_replaceables (block tag)
        JsonObject t1 = new JsonObject();
        // This one state object is added to all three targets. Editing it changes what all three
        // targets place.
        JsonObject deepState = new JsonObject();
        deepState.addProperty("Name", "cursedrealmrevived:deepstone");
        t1.add("state", deepState);
        JsonObject rule1 = new JsonObject();
        // tag_match accepts any block in the named block tag. Here that is every stone-like block
        // the tag lists.
        rule1.addProperty("predicate_type", "minecraft:tag_match");
        rule1.addProperty("tag", "minecraft:stone_replaceables");
        t1.add("target", rule1);
        deepTargets.add(t1);

        // 2) deepslate_replaceables
        JsonObject t2 = new JsonObject();
        t2.add("state", deepState);
        JsonObject rule2 = new JsonObject();
        rule2.addProperty("predicate_type", "minecraft:tag_match");
        rule2.addProperty("tag", "minecraft:deepslate_replaceables");
        t2.add("target", rule2);
        deepTargets.add(t2);

        // 3) grimstone
        JsonObject t3 = new JsonObject();
        t3.add("state", deepState);
        JsonObject rule3 = new JsonObject();
        // block_match accepts only this one block. As a result, deepstone veins can also overwrite
        // grimstone.
        rule3.addProperty("predicate_type", "minecraft:block_match");
        rule3.addProperty("block", "cursedrealmrevived:grimstone");
        t3.add("target", rule3);
        deepTargets.add(t3);

        cfgDeepConf.add("targets", deepTargets);
        cfgDeep.add("config", cfgDeepConf);

        // =========================
        // Ore Grimstone Iron
        // =========================
        JsonObject cfgGrimIron = new JsonObject();
        cfgGrimIron.addProperty("type", "minecraft:ore");

        JsonObject cfgGrimIronConf = new JsonObject();
        // Iron veins are smaller (9) and have a single target, so they form only where grimstone
        // already exists, for example inside earlier deepstone-free grimstone regions.
        cfgGrimIronConf.addProperty("size", 9);
        cfgGrimIronConf.addProperty("discard_chance_on_air_exposure", 0.0);

        JsonArray grimTargets = new JsonArray();
        JsonObject g1 = new JsonObject();
        JsonObject grimIronState = new JsonObject();
        grimIronState.addProperty("Name", "cursedrealmrevived:grimstone_iron_ore");
        g1.add("state", grimIronState);

        JsonObject grimRule = new JsonObject();
        grimRule.addProperty("predicate_type", "minecraft:block_match");
        grimRule.addProperty("block", "cursedrealmrevived:grimstone");
        g1.add("target", grimRule);
        grimTargets.add(g1);

        cfgGrimIronConf.add("targets", grimTargets);
        cfgGrimIron.add("config", cfgGrimIronConf);

        // =========================
        // Placed: Deepstone
        // =========================
        JsonObject placedDeep = new JsonObject();
        // This id must resolve to configured_feature/ore_deepstone.json, which is written at the
        // end of run.
        placedDeep.addProperty("feature", "cursedrealmrevived:ore_deepstone");

        // Placement modifiers run in list order. count makes 10 attempts per chunk, in_square
        // shifts each one to a random x/z inside the chunk, height_range picks y uniformly from
        // -64 to 128 inclusive, and the biome filter runs last.
        JsonArray deepPlacement = new JsonArray();
        JsonObject deepCount = new JsonObject();
        deepCount.addProperty("type", "minecraft:count");
        deepCount.addProperty("count", 10);
        deepPlacement.add(deepCount);

        JsonObject inSquare = new JsonObject();
        inSquare.addProperty("type", "minecraft:in_square");
        deepPlacement.add(inSquare);

        JsonObject deepHeight = new JsonObject();
        deepHeight.addProperty("type", "minecraft:height_range");
        JsonObject deepUniform = new JsonObject();
        deepUniform.addProperty("type", "minecraft:uniform");
        JsonObject deepMin = new JsonObject();
        deepMin.addProperty("absolute", -64);
        JsonObject deepMax = new JsonObject();
        deepMax.addProperty("absolute", 128);
        deepUniform.add("min_inclusive", deepMin);
        deepUniform.add("max_inclusive", deepMax);
        deepHeight.add("height", deepUniform);
        deepPlacement.add(deepHeight);

        // The biome filter keeps a position only if that biome's feature list contains this placed
        // feature. That list is filled by the biome modifier below, so the two must agree.
        JsonObject biome = new JsonObject();
        biome.addProperty("type", "minecraft:biome");
        deepPlacement.add(biome);

        placedDeep.add("placement", deepPlacement);

        // =========================
        // Placed: Grimstone Iron Ore
        // =========================
        JsonObject placedGrimIron = new JsonObject();
        placedGrimIron.addProperty("feature", "cursedrealmrevived:ore_grimstone_iron_ore");

        JsonArray grimPlacement = new JsonArray();
        JsonObject grimCount = new JsonObject();
        grimCount.addProperty("type", "minecraft:count");
        // There are twice as many attempts as for deepstone (20), but y is limited to -64..64.
        // Iron therefore clusters in the lower half of deepstone's range.
        grimCount.addProperty("count", 20);
        grimPlacement.add(grimCount);

        JsonObject grimInSquare = new JsonObject();
        grimInSquare.addProperty("type", "minecraft:in_square");
        grimPlacement.add(grimInSquare);

        JsonObject grimHeight = new JsonObject();
        grimHeight.addProperty("type", "minecraft:height_range");
        JsonObject grimUniform = new JsonObject();
        grimUniform.addProperty("type", "minecraft:uniform");
        JsonObject grimMin = new JsonObject();
        grimMin.addProperty("absolute", -64);
        JsonObject grimMax = new JsonObject();
        grimMax.addProperty("absolute", 64);
        grimUniform.add("min_inclusive", grimMin);
        grimUniform.add("max_inclusive", grimMax);
        grimHeight.add("height", grimUniform);
        grimPlacement.add(grimHeight);

        JsonObject grimBiome = new JsonObject();
        grimBiome.addProperty("type", "minecraft:biome");
        grimPlacement.add(grimBiome);

        placedGrimIron.add("placement", grimPlacement);

        // =========================
        // Biome Modifier (underground ores)
        // =========================
        JsonObject bm = new JsonObject();
        // neoforge:add_features adds the listed placed features to the listed biomes at the given
        // generation step. This modifier is saved as add_deepstone_ore.json but adds both ore
        // features.
        bm.addProperty("type", "neoforge:add_features");

        JsonArray biomes = new JsonArray();
        biomes.add("cursedrealmrevived:soul_plains");
        biomes.add("cursedrealmrevived:haunted_tundra");
        biomes.add("cursedrealmrevived:forgotten_forest");
        biomes.add("cursedrealmrevived:sculk_forest");
        bm.add("biomes", biomes);

        JsonArray features = new JsonArray();
        // These are placed feature ids, not configured ones. They resolve to the placed_feature
        // files written at the end.
        features.add("cursedrealmrevived:ore_deepstone");
        features.add("cursedrealmrevived:ore_grimstone_iron_ore");
        bm.add("features", features);

        // The step fixes when in chunk decoration these features run. underground_ores runs before
        // the surface vegetation step used for trees.
        bm.addProperty("step", "underground_ores");

        // =========================
        // Configured Feature: Forgotten Tree
        // =========================
        JsonObject forgottenCfg = new JsonObject();
        // This configured feature is saved as configured_feature/forgotten.json. That is why the
        // placed feature below refers to "cursedrealmrevived:forgotten" rather than
        // forgotten_tree.
        forgottenCfg.addProperty("type", "minecraft:tree");

        JsonObject treeConf = new JsonObject();

        // The dirt provider gives the block placed under the trunk base when the tree grows.
        JsonObject dirtProvider = new JsonObject();
        JsonObject dirtState = new JsonObject();
        dirtState.addProperty("Name", "minecraft:dirt");
        dirtProvider.addProperty("type", "minecraft:simple_state_provider");
        dirtProvider.add("state", dirtState);
        treeConf.add("dirt_provider", dirtProvider);

        JsonObject trunkProvider = new JsonObject();
        JsonObject trunkState = new JsonObject();
        trunkState.addProperty("Name", "cursedrealmrevived:forgotten_log");
        trunkProvider.addProperty("type", "minecraft:simple_state_provider");
        trunkProvider.add("state", trunkState);
        treeConf.add("trunk_provider", trunkProvider);

        JsonObject foliageProvider = new JsonObject();
        JsonObject leavesState = new JsonObject();
        leavesState.addProperty("Name", "cursedrealmrevived:forgotten_leaves");
        foliageProvider.addProperty("type", "minecraft:simple_state_provider");
        foliageProvider.add("state", leavesState);
        treeConf.add("foliage_provider", foliageProvider);

        // forking trunk placer
        JsonObject trunkPlacer = new JsonObject();
        // The vanilla tree height is base_height + random(0..a) + random(0..b). Here that is 7 +
        // 0..5 + 0..2, a trunk of 7 to 14 blocks before forking.
        trunkPlacer.addProperty("type", "minecraft:forking_trunk_placer");
        trunkPlacer.addProperty("base_height", 7);
        trunkPlacer.addProperty("height_rand_a", 5);
        trunkPlacer.addProperty("height_rand_b", 2);
        treeConf.add("trunk_placer", trunkPlacer);

        // cherry foliage placer
        JsonObject foliagePlacer = new JsonObject();
        // The cherry foliage placer takes constant int providers for radius 3, offset 0 and height
        // 4, giving wide, flat canopies at each branch end.
        foliagePlacer.addProperty("type", "minecraft:cherry_foliage_placer");

        JsonObject radius = new JsonObject();
        radius.addProperty("type", "minecraft:constant");
        radius.addProperty("value", 3);

        JsonObject offset = new JsonObject();
        offset.addProperty("type", "minecraft:constant");
        offset.addProperty("value", 0);

        JsonObject heightIp = new JsonObject();
        heightIp.addProperty("type", "minecraft:constant");
        heightIp.addProperty("value", 4);

        foliagePlacer.add("radius", radius);
        foliagePlacer.add("offset", offset);
        foliagePlacer.add("height", heightIp);

        // These are probabilities from 0 to 1. They control holes in the wide bottom layer and
        // corners, how often leaves hang under the canopy, and how often a hanging leaf extends
        // one more block.
        foliagePlacer.addProperty("wide_bottom_layer_hole_chance", 0.1);
        foliagePlacer.addProperty("corner_hole_chance", 0.2);
        foliagePlacer.addProperty("hanging_leaves_chance", 0.3);
        foliagePlacer.addProperty("hanging_leaves_extension_chance", 0.3);
        treeConf.add("foliage_placer", foliagePlacer);

        JsonObject minSize = new JsonObject();
        // two_layers_feature_size sets the clear space the tree needs. Below a height of 2 the
        // radius is 0; above it the radius is 2. A spot without that room fails to generate.
        minSize.addProperty("type", "minecraft:two_layers_feature_size");
        minSize.addProperty("limit", 2);
        minSize.addProperty("lower_size", 0);
        minSize.addProperty("upper_size", 2);
        treeConf.add("minimum_size", minSize);

        JsonArray decorators = new JsonArray();
        JsonObject trunkVines = new JsonObject();
        // trunk_vine adds vines on the trunk. leave_vine adds vines to leaves with probability
        // 0.25 each.
        trunkVines.addProperty("type", "minecraft:trunk_vine");
        JsonObject leavesVines = new JsonObject();
        leavesVines.addProperty("type", "minecraft:leave_vine");
        leavesVines.addProperty("probability", 0.25);
        decorators.add(trunkVines);
        decorators.add(leavesVines);
        treeConf.add("decorators", decorators);

        forgottenCfg.add("config", treeConf);

        // =========================
        // Placed Feature: Forgotten Tree
        // =========================
        JsonObject forgottenPlaced = new JsonObject();
        forgottenPlaced.addProperty("feature", "cursedrealmrevived:forgotten");

        JsonArray treePlacement = new JsonArray();

        // There is one tree attempt per chunk. Later filters can drop it, so many chunks get no
        // tree.
        JsonObject count = new JsonObject();
        count.addProperty("type", "minecraft:count");
        count.addProperty("count", 1);
        treePlacement.add(count);

        JsonObject inSq = new JsonObject();
        inSq.addProperty("type", "minecraft:in_square");
        treePlacement.add(inSq);

        JsonObject hmap = new JsonObject();
        // MOTION_BLOCKING moves the attempt's y to the top solid or fluid block, which puts the
        // tree at the surface.
        hmap.addProperty("type", "minecraft:heightmap");
        hmap.addProperty("heightmap", "MOTION_BLOCKING");
        treePlacement.add(hmap);

        JsonObject waterDepth = new JsonObject();
        waterDepth.addProperty("type", "minecraft:surface_water_depth_filter");
        // Spots under more than 2 blocks of water are skipped. Shallow water is allowed, so trees
        // can stand in puddles and shorelines.
        waterDepth.addProperty("max_water_depth", 2);
        treePlacement.add(waterDepth);

        JsonObject survive = new JsonObject();
        // would_survive tests whether a forgotten_sapling could survive at the position. Trees
        // then appear only on ground that sapling accepts.
        survive.addProperty("type", "minecraft:block_predicate_filter");
        JsonObject predicate = new JsonObject();
        predicate.addProperty("type", "minecraft:would_survive");
        JsonObject saplingState = new JsonObject();
        saplingState.addProperty("Name", "cursedrealmrevived:forgotten_sapling");
        predicate.add("state", saplingState);
        survive.add("predicate", predicate);
        treePlacement.add(survive);

        JsonObject treeBiome = new JsonObject();
        treeBiome.addProperty("type", "minecraft:biome");
        treePlacement.add(treeBiome);

        forgottenPlaced.add("placement", treePlacement);

        // =========================
        // Biome Modifier: place placed feature forgotten_tree
        // =========================
        JsonObject addTrees = new JsonObject();
        // This repeats the same four biomes as the ore modifier in a separate array. Changing
        // which biomes get content means editing both lists.
        addTrees.addProperty("type", "neoforge:add_features");

        JsonArray cursedBiomes = new JsonArray();
        cursedBiomes.add("cursedrealmrevived:soul_plains");
        cursedBiomes.add("cursedrealmrevived:haunted_tundra");
        cursedBiomes.add("cursedrealmrevived:forgotten_forest");
        cursedBiomes.add("cursedrealmrevived:sculk_forest");
        addTrees.add("biomes", cursedBiomes);

        JsonArray featsTrees = new JsonArray();
        // This id must match placed_feature/forgotten_tree.json. That file in turn points to
        // configured feature "forgotten".
        featsTrees.add("cursedrealmrevived:forgotten_tree");
        addTrees.add("features", featsTrees);

        // Trees are added in the vegetal_decoration step, after ores and other underground steps
        // have run in each chunk.
        addTrees.addProperty("step", "vegetal_decoration");

        // =========================
        // Write files
        // =========================
        return CompletableFuture.allOf(
                DataProvider.saveStable(cache, cfgDeep, root.resolve("data/cursedrealmrevived/worldgen/configured_feature/ore_deepstone.json")),
                DataProvider.saveStable(cache, placedDeep, root.resolve("data/cursedrealmrevived/worldgen/placed_feature/ore_deepstone.json")),

                DataProvider.saveStable(cache, cfgGrimIron, root.resolve("data/cursedrealmrevived/worldgen/configured_feature/ore_grimstone_iron_ore.json")),
                DataProvider.saveStable(cache, placedGrimIron, root.resolve("data/cursedrealmrevived/worldgen/placed_feature/ore_grimstone_iron_ore.json")),

                DataProvider.saveStable(cache, bm, root.resolve("data/cursedrealmrevived/neoforge/biome_modifier/add_deepstone_ore.json")),

                DataProvider.saveStable(cache, forgottenCfg, root.resolve("data/cursedrealmrevived/worldgen/configured_feature/forgotten.json")),
                DataProvider.saveStable(cache, forgottenPlaced, root.resolve("data/cursedrealmrevived/worldgen/placed_feature/forgotten_tree.json")),
                DataProvider.saveStable(cache, addTrees, root.resolve("data/cursedrealmrevived/neoforge/biome_modifier/add_forgotten_trees.json"))
        );
    }

    @Override
    public String getName() {
        // The data generator uses this name to identify the provider and its cache entries, so it
        // is best kept unchanged and distinct from the other providers.
        return "CursedRealmRevived Worldgen JSON";
    }
}
