/*
 * Renders the penumbra with its phantom-based model, a fixed texture, a glowing eyes layer and a
 * 0.75 shadow radius. The model is baked from PenumbraModel.LAYER_LOCATION, so that layer has to
 * be available when the renderer is built. render wraps the normal mob rendering in a pose push
 * and pop that lowers the whole model by 1.3 blocks.
 */
package net.pelranex.cursedrealmrevived.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.pelranex.cursedrealmrevived.entity.custom.PenumbraEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class PenumbraRenderer extends MobRenderer<PenumbraEntity, PenumbraModel<PenumbraEntity>> {
	private static final ResourceLocation TEX =
			ResourceLocation.fromNamespaceAndPath("cursedrealmrevived","textures/entity/penumbra/penumbra.png");
	private static final ResourceLocation EYES =
			ResourceLocation.fromNamespaceAndPath("cursedrealmrevived","textures/entity/penumbra/penumbra_eyes.png");

	public PenumbraRenderer(EntityRendererProvider.Context ctx) {
		// The last argument is the shadow radius.
		super(ctx, new PenumbraModel<>(ctx.bakeLayer(PenumbraModel.LAYER_LOCATION)), 0.75f);
		// RenderType.eyes draws the eyes texture at full brightness over the base model.
		addLayer(new EyesLayer<PenumbraEntity, PenumbraModel<PenumbraEntity>>(this) {
			@Override public RenderType renderType() { return RenderType.eyes(EYES); }
		});
	}

	@Override public ResourceLocation getTextureLocation(PenumbraEntity entity) { return TEX; }

	@Override
	public void render(PenumbraEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		// The push and pop must stay paired so the downward shift applies only to this entity and
		// doesn't leak into whatever is drawn next.
		poseStack.pushPose();
		// A point that would be drawn at y = 0.5 relative to the entity now appears at 0.5 - 1.3 =
		// -0.8.
		poseStack.translate(0.0, -1.3, 0.0); // shift the model 1.3 blocks down
		super.render(entity, yaw, partialTick, poseStack, buffers, light);
		poseStack.popPose();
	}
}
