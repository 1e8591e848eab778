/*
 * Reuses the player model for the tormented soul, accepting any LivingEntity and passing the
 * slim-arms flag through.
 */
package net.pelranex.cursedrealmrevived.entity.client;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class TormentedSoulModel<T extends LivingEntity> extends PlayerModel<T> {
    public TormentedSoulModel(ModelPart root, boolean slim) {
        super(root, slim);
    }
}
