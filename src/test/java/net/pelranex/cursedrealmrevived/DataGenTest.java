/*
 * Runs data generation into a temporary folder and compares the written JSON with expected tags,
 * models and worldgen files. It then grows a forgotten tree in a running world to check the
 * generated feature. tempDir is a fresh folder for each test, and each test loads the mod itself.
 * tag and json read paths relative to that folder, so they work only after runData has written the
 * files.
 */
package net.pelranex.cursedrealmrevived;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @TempDir
    Path tempDir;

    @Test
    void dataModeWritesTagsModelsAndWorldgen() throws IOException {
        // The mod must be loaded before runData so its generators are subscribed to the gather
        // event.
        StandInLoader.loadMod(Dist.CLIENT);
        StandInLoader.runData(tempDir);

        // tag() strips the mod prefix, and a List compares in order, so entries must appear
        // exactly in this sequence.
        assertEquals(List.of("soul_sword", "soul_axe", "soul_pickaxe", "soul_shovel", "soul_hoe"), tag("cursedrealmrevived", "soul_tools"));
        // The vanilla-namespace tags written here hold only the mod's own entries, one each.
        assertEquals(List.of("soul_sword"), tag("minecraft", "swords"));
        assertEquals(List.of("soul_pickaxe"), tag("minecraft", "pickaxes"));
        assertEquals(List.of("soul_helmet"), tag("minecraft", "head_armor"));
        assertEquals(List.of("soul_boots"), tag("minecraft", "foot_armor"));

        String model = "cursedrealmrevived:block/soul_quartz_block";
        JsonObject state = json("assets/cursedrealmrevived/blockstates/soul_quartz_block.json");
        // The single variant has the empty key that a block without properties uses, and it points
        // straight at the block model.
        assertEquals(model, state.getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        JsonObject block = json("assets/cursedrealmrevived/models/block/soul_quartz_block.json");
        // The block model is a cube_all whose one texture has the same id as the model.
        assertEquals("minecraft:block/cube_all", block.get("parent").getAsString());
        assertEquals(model, block.getAsJsonObject("textures").get("all").getAsString());
        // The item model just inherits the block model.
        assertEquals(model, json("assets/cursedrealmrevived/models/item/soul_quartz_block.json").get("parent").getAsString());

        Path data = tempDir.resolve("data/cursedrealmrevived");
        // Files.walk also yields directories, which the filter below drops. try-with-resources
        // closes both walks.
        try (Stream<Path> files = Stream.concat(Files.walk(data.resolve("worldgen")), Files.walk(data.resolve("neoforge")))) {
            // Set equality fails on any missing or extra file. Backslashes are turned into slashes
            // so the relative paths compare the same on Windows.
            assertEquals(Set.of("worldgen/configured_feature/ore_deepstone.json", "worldgen/configured_feature/ore_grimstone_iron_ore.json",
                            "worldgen/configured_feature/forgotten.json", "worldgen/placed_feature/ore_deepstone.json",
                            "worldgen/placed_feature/ore_grimstone_iron_ore.json", "worldgen/placed_feature/forgotten_tree.json",
                            "neoforge/biome_modifier/add_deepstone_ore.json", "neoforge/biome_modifier/add_forgotten_trees.json"),
                    files.filter(Files::isRegularFile).map(p -> data.relativize(p).toString().replace('\\', '/')).collect(Collectors.toSet()));
        }
    }

    @Test
    void boneMealGrowsForgottenLogTrunkUnderLeaves() {
        StandInLoader.loadMod(Dist.CLIENT);
        // A server on the same temporary folder gives the tree feature a real level to place
        // blocks into.
        MinecraftServer server = StandInLoader.startServer(tempDir);
        try {
            ServerLevel level = server.overworld();
            BlockPos pos = new BlockPos(0, 64, 0);
            // Dirt is placed under the sapling so the tree has soil to grow on.
            level.setBlock(pos.below(), Blocks.DIRT.defaultBlockState(), Block.UPDATE_ALL);
            BlockState sapling = ModBlocks.FORGOTTEN_SAPLING.get().defaultBlockState();
            level.setBlock(pos, sapling, Block.UPDATE_ALL);

            ((SaplingBlock) ModBlocks.FORGOTTEN_SAPLING.get()).performBonemeal(level, level.getRandom(), pos, sapling);

            // Counting starts at the sapling's own position, since the tree replaces the sapling
            // with the first log. For example, 7 logs means offsets 0 to 6 are logs.
            int height = 0;
            while (level.getBlockState(pos.offset(0, height, 0)).is(ModBlocks.FORGOTTEN_LOG.get())) height++;
            // base_height of configured_feature/forgotten.json
            assertEquals(7, height);
            // The block right above the last log must be leaves, so the trunk is capped.
            assertTrue(level.getBlockState(pos.offset(0, height, 0)).is(ModBlocks.FORGOTTEN_LEAVES.get()));
        } finally {
            server.stopServer();
        }
    }

    /**
     * Reads the tag file's values array and strips the mod prefix, so mod entries compare by path
     * while vanilla ids keep their namespace.
     */
    private List<String> tag(String namespace, String name) throws IOException {
        return json("data/" + namespace + "/tags/item/" + name + ".json").getAsJsonArray("values").asList().stream()
                .map(JsonElement::getAsString).map(id -> id.replace("cursedrealmrevived:", "")).toList();
    }

    /**
     * A missing file makes Files.readString throw an IOException, which fails the test.
     */
    private JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(tempDir.resolve(path))).getAsJsonObject();
    }
}
