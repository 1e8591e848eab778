/*
 * Defines the frayed model as a skeleton model with the skeleton's geometry, reached through the
 * mod's own layer location "frayed"/"main". createBodyLayer returns the vanilla skeleton layer
 * definition, so only the registry key differs from a plain skeleton.
 */
package net.pelranex.cursedrealmrevived.entity.client;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * The type bound matches SkeletonModel's requirement that the entity be a mob that can make ranged
 * attacks.
 */
public class FrayedModel<T extends Mob & RangedAttackMob> extends SkeletonModel<T> {
	public static final String MODID = "cursedrealmrevived";
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(MODID, "frayed"), "main");

	public FrayedModel(ModelPart root) { super(root); }

	public static LayerDefinition createBodyLayer() {
		return SkeletonModel.createBodyLayer();
	}
}
