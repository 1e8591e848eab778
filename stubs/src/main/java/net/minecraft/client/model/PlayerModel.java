// Stand-in for Minecraft 1.21.1: the humanoid model with sleeves, trousers and jacket, wide or slim armed.
package net.minecraft.client.model;

import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    /**
     * Lacks the real model's ear and cloak parts, and slim shapes nothing here.
     */
    private static final String[] PARTS = Stream.concat(Stream.of(HumanoidModel.PARTS),
            Stream.of("left_sleeve", "right_sleeve", "left_pants", "right_pants", "jacket")).toArray(String[]::new);
    private final boolean slim;

    public PlayerModel(ModelPart root, boolean slim) {
        super(root, PARTS);
        this.slim = slim;
    }

    public static LayerDefinition createBodyLayer() { return new LayerDefinition(PARTS); }
}
