/*
 * Renders the seeker with the vanilla enderman model, its own base texture, a glowing eyes layer
 * and a 0.5 shadow. The model is baked from the vanilla ENDERMAN layer, so the seeker shares the
 * enderman's geometry and animations. scale enlarges the whole model uniformly, drawing it larger
 * than a normal enderman.
 */
package net.pelranex.cursedrealmrevived.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.pelranex.cursedrealmrevived.entity.custom.SeekerEntity;
import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class SeekerRenderer extends MobRenderer<SeekerEntity, EndermanModel<SeekerEntity>> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "textures/entity/seeker/seeker.png");
    private static final ResourceLocation EYES =
            ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "textures/entity/seeker/seeker_eyes.png");

    public SeekerRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new EndermanModel<>(ctx.bakeLayer(ModelLayers.ENDERMAN)), 0.5f);
        // RenderType.eyes draws the eyes texture at full brightness, so the eyes stay visible in
        // the dark.
        this.addLayer(new EyesLayer<SeekerEntity, EndermanModel<SeekerEntity>>(this) {
            @Override
            public RenderType renderType() { return RenderType.eyes(EYES); }
        });
    }

    /**
     * Returns the same texture for every seeker.
     */
    @Override
    public ResourceLocation getTextureLocation(SeekerEntity entity) {
        return TEXTURE;
    }

    /**
     * Called while the mob is being drawn, before the model itself; scaling here enlarges the main
     * model and its layers together.
     */
    @Override
    protected void scale(SeekerEntity entity, PoseStack poseStack, float partialTick) {
        float s = 1.2f;           // how much bigger (1.2 = 20%)
        // Scales all three axes equally, so a part 1 block long is drawn 1.2 blocks long.
        poseStack.scale(s, s, s);
    }
}
