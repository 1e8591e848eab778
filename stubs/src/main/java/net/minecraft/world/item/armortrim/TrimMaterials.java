// Stand-in for Minecraft 1.21.1: the trim material keys the mod names.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TrimMaterials {
    public static final ResourceKey<TrimMaterial> DIAMOND = ResourceKey.create(Registries.TRIM_MATERIAL, ResourceLocation.withDefaultNamespace("diamond"));
}
