// Stand-in for Minecraft 1.21.1: a model layer's definition: the names of its root's parts.
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final String[] parts;

    public LayerDefinition(String... parts) { this.parts = parts; }

    public ModelPart bakeRoot() {
        Map<String, ModelPart> children = new HashMap<>();
        for (String part : parts) children.put(part, new ModelPart(Map.of()));
        return new ModelPart(children);
    }
}
