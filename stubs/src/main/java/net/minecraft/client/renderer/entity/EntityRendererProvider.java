// Stand-in for Minecraft 1.21.1: makes an entity renderer from the client's context.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> roots;
        private final ModelManager modelManager;

        /**
         * Carries only roots and models; the real context also holds dispatchers, item renderers,
         * resources and font.
         */
        public Context(Map<ModelLayerLocation, LayerDefinition> roots, ModelManager modelManager) {
            this.roots = roots;
            this.modelManager = modelManager;
        }

        public ModelPart bakeLayer(ModelLayerLocation location) {
            LayerDefinition definition = roots.get(location);
            if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
            return definition.bakeRoot();
        }

        public ModelManager getModelManager() { return modelManager; }
    }
}
