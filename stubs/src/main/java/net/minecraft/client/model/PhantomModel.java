// Stand-in for Minecraft 1.21.1: the phantom's model: body, head, wings and tail.
package net.minecraft.client.model;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.monster.Phantom;

public class PhantomModel<T extends Phantom> extends EntityModel<T> {
    private static final String[] PARTS = {"body", "head", "left_wing", "right_wing", "tail"};
    private final List<ModelPart> parts;

    /**
     * Reads every part from the root; the real model nests head, wings and tail under body.
     */
    public PhantomModel(ModelPart root) { parts = Stream.of(PARTS).map(root::getChild).toList(); }

    public static LayerDefinition createBodyLayer() { return new LayerDefinition(PARTS); }
}
