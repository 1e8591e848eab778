// Stand-in for NeoForge 21.1: a block model being generated: parent, textures and render type.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class BlockModelBuilder extends ModelFile {
    private final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();

    BlockModelBuilder(ResourceLocation location, ResourceLocation parent) {
        super(location);
        json.addProperty("parent", parent.toString());
        json.add("textures", textures);
    }

    BlockModelBuilder texture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        return this;
    }

    /**
     * Written as given; NeoForge parses it, so "cutout" becomes "minecraft:cutout".
     */
    public BlockModelBuilder renderType(String renderType) {
        json.addProperty("render_type", renderType);
        return this;
    }

    JsonObject toJson() { return json; }
}
