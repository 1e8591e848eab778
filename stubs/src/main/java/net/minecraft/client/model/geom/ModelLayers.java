// Stand-in for Minecraft 1.21.1: the vanilla model layers the mod's renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation PLAYER = of("player", "main"), PLAYER_INNER_ARMOR = of("player", "inner_armor"),
            PLAYER_OUTER_ARMOR = of("player", "outer_armor"), ENDERMAN = of("enderman", "main"), SKELETON = of("skeleton", "main"),
            SKELETON_INNER_ARMOR = of("skeleton", "inner_armor"), SKELETON_OUTER_ARMOR = of("skeleton", "outer_armor");

    private static ModelLayerLocation of(String model, String layer) { return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(model), layer); }
}
