/*
 * Draws the frayed entity as a skeleton with its own base texture and a glowing eyes overlay.
 * SkeletonRenderer supplies the model and held-item rendering; this class only swaps the texture
 * and adds one EyesLayer that uses the eyes texture.
 */
package net.pelranex.cursedrealmrevived.entity.client;

import net.pelranex.cursedrealmrevived.entity.custom.FrayedEntity;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class FrayedRenderer extends SkeletonRenderer<FrayedEntity> {

	private static final ResourceLocation BASE =
			ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "textures/entity/frayed/frayed.png");
	private static final ResourceLocation EYES =
			ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "textures/entity/frayed/frayed_eyes.png");

	public FrayedRenderer(EntityRendererProvider.Context ctx) {
		super(ctx);
		// The anonymous layer renders the eyes texture through RenderType.eyes, which draws it at
		// full brightness whatever the light level.
		addLayer(new EyesLayer<FrayedEntity, SkeletonModel<FrayedEntity>>(this) {
			@Override public RenderType renderType() { return RenderType.eyes(EYES); }
		});
	}

	/**
	 * Every frayed uses the same base texture; the entity argument is ignored.
	 */
	@Override
	public ResourceLocation getTextureLocation(FrayedEntity entity) { return BASE; }
}
