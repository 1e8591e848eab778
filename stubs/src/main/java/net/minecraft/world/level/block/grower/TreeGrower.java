// Stand-in for Minecraft 1.21.1: grows a sapling into the plain tree its configured feature file describes.
package net.minecraft.world.level.block.grower;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeGrower {
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;

    /** A lone sapling grows the tree slot; the 2x2 mega tree and the flowers variant aren't grown here. */
    public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
                      Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
        this.tree = tree;
    }

    /**
     * The feature's JSON is read here to build a straight trunk of base_height with a 3x3 leaf cap
     * over its top two layers. The random height parts, the foliage shape and the random source
     * are all ignored, and any non-air block above the sapling stops growth, while Minecraft
     * places the configured feature itself.
     */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        JsonObject config = tree.map(TreeGrower::read).orElse(null);
        if (config == null) return false;
        BlockState trunk = stateOf(config.getAsJsonObject("trunk_provider"));
        BlockState leaves = stateOf(config.getAsJsonObject("foliage_provider"));
        int height = config.getAsJsonObject("trunk_placer").get("base_height").getAsInt();
        for (int i = 1; i < height; i++) if (!level.getBlockState(pos.offset(0, i, 0)).isAir()) return false;
        for (int i = 0; i < height; i++) level.setBlock(pos.offset(0, i, 0), trunk, Block.UPDATE_ALL);
        for (int y = height - 1; y <= height; y++) {
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos p = pos.offset(x, y, z);
                    if (level.getBlockState(p).isAir()) level.setBlock(p, leaves, Block.UPDATE_ALL);
                }
            }
        }
        return true;
    }

    private static JsonObject read(ResourceKey<ConfiguredFeature<?, ?>> key) {
        ResourceLocation id = key.location();
        String file = "data/" + id.getNamespace() + "/worldgen/configured_feature/" + id.getPath() + ".json";
        try (InputStream in = TreeGrower.class.getClassLoader().getResourceAsStream(file)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("config");
        } catch (IOException e) {
            throw new IllegalStateException("Couldn't read " + file, e);
        }
    }

    private static BlockState stateOf(JsonObject provider) {
        String name = provider.getAsJsonObject("state").get("Name").getAsString();
        Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(name));
        if (block == null) throw new IllegalStateException("Unknown block " + name + " in a tree feature");
        return block.defaultBlockState();
    }
}
