// Stand-in for Minecraft 1.21.1: the client; holds the player and the entity renderers made on resource load.
package net.minecraft.client;

import java.util.Map;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
    private static Minecraft instance;
    private final User user;
    private final ModelManager modelManager = new ModelManager();
    /**
     * Empty until createEntityRenderers runs; the real client keeps renderers in its entity render
     * dispatcher, rebuilt on each resource reload.
     */
    private Map<EntityType<?>, EntityRenderer<?>> entityRenderers = Map.of();

    public Minecraft(String username) {
        user = new User(username);
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }
    public User getUser() { return user; }
    public Map<EntityType<?>, EntityRenderer<?>> getEntityRenderers() { return entityRenderers; }

    public void createEntityRenderers() {
        entityRenderers = EntityRenderers.createEntityRenderers(
                new EntityRendererProvider.Context(LayerDefinitions.createRoots(), modelManager));
    }
}
