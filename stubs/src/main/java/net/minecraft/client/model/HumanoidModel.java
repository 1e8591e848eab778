// Stand-in for Minecraft 1.21.1: a model with head, body, arms and legs.
package net.minecraft.client.model;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    static final String[] PARTS = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
    protected final List<ModelPart> parts;

    public HumanoidModel(ModelPart root) { this(root, PARTS); }

    HumanoidModel(ModelPart root, String... names) { parts = Stream.of(names).map(root::getChild).toList(); }

    /**
     * The real class has no createBodyLayer, building cubes through createMesh; this layer holds
     * part names only.
     */
    public static LayerDefinition createBodyLayer() { return new LayerDefinition(PARTS); }
}
