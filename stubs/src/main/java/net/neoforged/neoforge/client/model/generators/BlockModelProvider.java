// Stand-in for NeoForge 21.1: the block models a BlockStateProvider generates, by location.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class BlockModelProvider {
    private final String modid;
    final Map<ResourceLocation, BlockModelBuilder> models = new LinkedHashMap<>();

    BlockModelProvider(String modid) { this.modid = modid; }

    BlockModelBuilder withParent(String name, ResourceLocation parent) {
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath(modid, "block/" + name);
        BlockModelBuilder model = new BlockModelBuilder(location, parent);
        models.put(location, model);
        return model;
    }

    public BlockModelBuilder cross(String name, ResourceLocation cross) {
        return withParent(name, ResourceLocation.withDefaultNamespace("block/cross")).texture("cross", cross);
    }

    public BlockModelBuilder singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withParent(name, parent).texture(textureKey, texture);
    }

    public ModelFile getExistingFile(ResourceLocation location) {
        // Only models made earlier by this provider count here; NeoForge checks files known to the
        // ExistingFileHelper instead.
        if (!models.containsKey(location)) throw new IllegalStateException("Model at " + location + " does not exist");
        return new ModelFile.UncheckedModelFile(location);
    }
}
