/*
 * Client-side sky and fog settings for a custom dimension: no sky, a fixed near-black fog color
 * and no dense fog.
 */
package net.pelranex.cursedrealmrevived;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class CursedRealmEffects extends DimensionSpecialEffects {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "cursedrealm");


    /**
     * Arguments are cloud height -1, no sky rendering, no forced bright lightmap and constant
     * ambient light.
     */
    public CursedRealmEffects() {
        // hasGround = true
        super(-1.0F, true, SkyType.NONE, false, true);
    }

    /**
     * Ignores both arguments, so the fog color stays fixed at any brightness.
     */
    @Override
    public Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness) {
        // Pure dark fog
        return new Vec3(0.03, 0.035, 0.04);
    }

    @Override
    public boolean isFoggyAt(int x, int z) {
        // Returning false for every column means the thick close-range fog never applies.
        return false;
    }
}
