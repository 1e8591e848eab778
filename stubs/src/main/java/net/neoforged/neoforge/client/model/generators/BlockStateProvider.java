// Stand-in for NeoForge 21.1: writes blockstate, block model and item model files for a mod's blocks.
package net.neoforged.neoforge.client.model.generators;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider models;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();
    private final Map<ResourceLocation, JsonObject> itemModels = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.models = new BlockModelProvider(modid);
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return models; }

    public ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }

    private static ResourceLocation key(Block block) {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);
        if (key == null) throw new IllegalStateException("Unregistered block " + block);
        return key;
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation key = key(block);
        return ResourceLocation.fromNamespaceAndPath(key.getNamespace(), "block/" + key.getPath());
    }

    public ModelFile cubeAll(Block block) {
        return models.singleTexture(key(block).getPath(), ResourceLocation.withDefaultNamespace("block/cube_all"), "all", blockTexture(block));
    }

    private static JsonObject variant(ModelFile model, int x, int y) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        if (x != 0) variant.addProperty("x", x);
        if (y != 0) variant.addProperty("y", y);
        return variant;
    }

    private void variants(Block block, JsonObject variants) {
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        states.put(key(block), state);
    }

    public void simpleBlock(Block block, ModelFile model) {
        JsonObject variants = new JsonObject();
        variants.add("", variant(model, 0, 0));
        variants(block, variants);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", model.getLocation().toString());
        itemModels.put(key(block), json);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation side = blockTexture(block);
        axisBlock(block, side, ResourceLocation.fromNamespaceAndPath(side.getNamespace(), side.getPath() + "_top"));
    }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        BlockModelBuilder model = models.withParent(key(block).getPath(), ResourceLocation.withDefaultNamespace("block/cube_column"))
                .texture("side", side).texture("end", end);
        JsonObject variants = new JsonObject();
        variants.add("axis=x", variant(model, 90, 90));
        variants.add("axis=y", variant(model, 0, 0));
        variants.add("axis=z", variant(model, 90, 0));
        variants(block, variants);
    }

    private void allSides(Block block, String parent, ResourceLocation texture) {
        simpleBlock(block, models.withParent(key(block).getPath(), ResourceLocation.withDefaultNamespace(parent))
                .texture("bottom", texture).texture("top", texture).texture("side", texture));
    }

    /**
     * One model and one empty-key variant are made, so facings and shapes get no variants;
     * NeoForge generates stairs, inner and outer models and a variant for each facing, half and
     * shape.
     */
    public void stairsBlock(StairBlock block, ResourceLocation texture) { allSides(block, "block/stairs", texture); }

    /**
     * The doubleslab texture is ignored and one variant covers every state; NeoForge makes bottom
     * and top models and variants for the bottom, top and double types.
     */
    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) { allSides(block, "block/slab", texture); }

    /**
     * Only a post model with one variant is written; NeoForge writes a multipart state with post,
     * side and tall side models.
     */
    public void wallBlock(WallBlock block, ResourceLocation texture) {
        simpleBlock(block, models.withParent(key(block).getPath(), ResourceLocation.withDefaultNamespace("block/wall_post")).texture("wall", texture));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerStatesAndModels();
        Path root = output.getOutputFolder();
        List<CompletableFuture<?>> saves = new ArrayList<>();
        states.forEach((id, json) -> saves.add(DataProvider.saveStable(cache, json, root.resolve("assets/" + id.getNamespace() + "/blockstates/" + id.getPath() + ".json"))));
        models.models.forEach((id, model) -> saves.add(DataProvider.saveStable(cache, model.toJson(), root.resolve("assets/" + id.getNamespace() + "/models/" + id.getPath() + ".json"))));
        itemModels.forEach((id, json) -> saves.add(DataProvider.saveStable(cache, json, root.resolve("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json"))));
        return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() { return "Block States: " + modid; }
}
