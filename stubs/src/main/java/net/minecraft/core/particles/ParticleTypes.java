// Stand-in for Minecraft 1.21.1: the particles the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions SOUL = new ParticleOptions() {};
}
