/*
 * Draws the tormented soul as a player-shaped humanoid: wide-armed player model, fixed skin
 * texture, an armour layer and a glowing eyes layer. HumanoidMobRenderer supplies the held-item
 * rendering and humanoid posing. Layers render in the order they are added, so the eyes overlay is
 * drawn after the armour.
 */
package net.pelranex.cursedrealmrevived.entity.client;

import net.pelranex.cursedrealmrevived.entity.custom.TormentedSoulEntity;
import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class TormentedSoulRenderer
        extends HumanoidMobRenderer<TormentedSoulEntity, TormentedSoulModel<TormentedSoulEntity>> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("cursedrealmrevived",
                    "textures/entity/tormented_soul/tormented_soul.png");

    private static final ResourceLocation EYES_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("cursedrealmrevived",
                    "textures/entity/tormented_soul/tormented_soul_eyes.png");

    /**
     * Raw types are used because the armour layer and armour models are built without generic
     * arguments.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    public TormentedSoulRenderer(EntityRendererProvider.Context ctx) {
        // false selects the wide-arm variant, and 0.5f is the shadow radius.
        super(ctx,
                new TormentedSoulModel<>(ctx.bakeLayer(ModelLayers.PLAYER), false),
                0.5f);
        // Inner and outer armour models are baked from the vanilla player armour layers, so worn
        // armour fits the player-shaped body.
        this.addLayer(new HumanoidArmorLayer(this,
                new HumanoidArmorModel(ctx.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)),
                new HumanoidArmorModel(ctx.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)),
                ctx.getModelManager()));
        // RenderType.eyes renders the eyes texture at full brightness on top of the model.
        this.addLayer(new EyesLayer<TormentedSoulEntity, TormentedSoulModel<TormentedSoulEntity>>(this) {
            @Override
            public RenderType renderType() {
                return RenderType.eyes(EYES_TEXTURE);
            }
        });
    }

    /**
     * Every tormented soul shares one skin, whatever the entity's state.
     */
    @Override
    public ResourceLocation getTextureLocation(TormentedSoulEntity entity) {
        return TEXTURE;
    }
}
