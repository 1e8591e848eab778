// Stand-in for Minecraft 1.21.1: a named render type.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid"), TRANSLUCENT = new RenderType("translucent");
    private final String name;

    private RenderType(String name) { this.name = name; }

    public static RenderType solid() { return SOLID; }
    public static RenderType translucent() { return TRANSLUCENT; }
    /**
     * Makes a new object per call; the real one caches per texture.
     */
    public static RenderType eyes(ResourceLocation texture) { return new RenderType("eyes[" + texture + "]"); }

    @Override public String toString() { return name; }
}
