// Stand-in for Minecraft 1.21.1: sky and fog of a dimension, kept by effects id.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    private static final ResourceLocation OVERWORLD = ResourceLocation.withDefaultNamespace("overworld");
    private static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>(Map.of(OVERWORLD, new OverworldEffects()));
    /**
     * Drops all arguments, which the real class keeps.
     */
    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {}

    public static void register(ResourceLocation id, DimensionSpecialEffects effects) { EFFECTS.put(id, effects); }

    public static DimensionSpecialEffects forType(DimensionType type) { return EFFECTS.getOrDefault(type.effectsLocation(), EFFECTS.get(OVERWORLD)); }

    public abstract Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness);

    public abstract boolean isFoggyAt(int x, int z);

    public enum SkyType { NONE, NORMAL }

    public static class OverworldEffects extends DimensionSpecialEffects {
        public OverworldEffects() { super(192.0F, true, SkyType.NORMAL, false, false); }

        /**
         * Real overworld fog multiplies by brightness*0.94+0.06 (blue 0.91+0.09), never reaching
         * black; this plain scale gives black at zero.
         */
        @Override public Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness) { return fogColor.scale(brightness); }

        @Override public boolean isFoggyAt(int x, int z) { return false; }
    }
}
