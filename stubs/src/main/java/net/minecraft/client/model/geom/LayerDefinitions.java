// Stand-in for Minecraft 1.21.1: the definition of each model layer: the vanilla ones plus those mods register.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    /**
     * Only seven vanilla layers; baking any other vanilla layer fails unless registered.
     */
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> ROOTS = new HashMap<>(Map.of(
            ModelLayers.PLAYER, PlayerModel::createBodyLayer, ModelLayers.PLAYER_INNER_ARMOR, HumanoidModel::createBodyLayer,
            ModelLayers.PLAYER_OUTER_ARMOR, HumanoidModel::createBodyLayer, ModelLayers.ENDERMAN, HumanoidModel::createBodyLayer,
            ModelLayers.SKELETON, SkeletonModel::createBodyLayer, ModelLayers.SKELETON_INNER_ARMOR, HumanoidModel::createBodyLayer,
            ModelLayers.SKELETON_OUTER_ARMOR, HumanoidModel::createBodyLayer));

    public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) { ROOTS.put(location, definition); }

    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        ROOTS.forEach((location, definition) -> roots.put(location, definition.get()));
        return roots;
    }
}
