// Stand-in for Minecraft 1.21.1: the baked model store handed to armour layers.
package net.minecraft.client.resources.model;

public class ModelManager {}
