// Stand-in for Minecraft 1.21.1: the block renderer handed to entity renderers.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {}
