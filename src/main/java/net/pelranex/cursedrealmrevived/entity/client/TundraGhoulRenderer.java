/*
 * Draws the tundra ghoul as a player-shaped humanoid with a fixed texture and an armour layer,
 * without the eyes overlay the other mobs have. The model is the wide-arm player model baked from
 * the vanilla PLAYER layer, with a 0.5 shadow radius. The block-light override hands back the
 * superclass value, so lighting follows the normal mob rules.
 */
package net.pelranex.cursedrealmrevived.entity.client;

import net.pelranex.cursedrealmrevived.entity.custom.TundraGhoulEntity;
import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class TundraGhoulRenderer
        extends HumanoidMobRenderer<TundraGhoulEntity, TundraGhoulModel<TundraGhoulEntity>> {

    private static final ResourceLocation BASE =
            ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "textures/entity/tundra_ghoul/tundra_ghoul.png");

    /**
     * Raw types are used because the armour layer and models are built without generic arguments.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    public TundraGhoulRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new TundraGhoulModel<>(ctx.bakeLayer(ModelLayers.PLAYER), false), 0.5f);

        // Inner and outer armour are baked from the vanilla player armour layers, matching the
        // player-shaped body.
        this.addLayer(new HumanoidArmorLayer(this,
                new HumanoidArmorModel(ctx.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)),
                new HumanoidArmorModel(ctx.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)),
                ctx.getModelManager()));
    }

    @Override
    public ResourceLocation getTextureLocation(TundraGhoulEntity entity) {
        return BASE;
    }

    /**
     * Passes the light level through unchanged, so the ghoul is lit by the block light at its
     * position like any other mob.
     */
    @Override
    protected int getBlockLightLevel(TundraGhoulEntity entity, BlockPos pos) {
        return super.getBlockLightLevel(entity, pos);
    }
}
