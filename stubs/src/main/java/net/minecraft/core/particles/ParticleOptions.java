// Stand-in for Minecraft 1.21.1: a particle type.
package net.minecraft.core.particles;

public interface ParticleOptions {}
