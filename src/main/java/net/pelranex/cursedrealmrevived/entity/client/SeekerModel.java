/*
 * Wraps the enderman model with a wider type bound, accepting any LivingEntity.
 */
package net.pelranex.cursedrealmrevived.entity.client;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class SeekerModel<T extends LivingEntity> extends EndermanModel<T> {
    public SeekerModel(ModelPart root) {
        super(root);
    }
}
