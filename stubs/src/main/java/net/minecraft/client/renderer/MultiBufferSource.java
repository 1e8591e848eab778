// Stand-in for Minecraft 1.21.1: where renderers get their vertex buffers.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
