/*
 * Defines the penumbra model as a phantom model under the mod's own layer location
 * "penumbra"/"main". createBodyLayer hands back the vanilla phantom geometry, so the shape and
 * animation are the phantom's while the registry key is separate.
 */
package net.pelranex.cursedrealmrevived.entity.client;

import net.pelranex.cursedrealmrevived.entity.custom.PenumbraEntity;
import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * The bound ties the model to PenumbraEntity so the renderer's generic types line up.
 */
public class PenumbraModel<T extends PenumbraEntity> extends PhantomModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("cursedrealmrevived","penumbra"), "main");

	public PenumbraModel(ModelPart root) { super(root); }

	public static LayerDefinition createBodyLayer() {        // reuse the phantom layer
		return PhantomModel.createBodyLayer();
	}
}
