// Stand-in for Minecraft 1.21.1: game modes.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public boolean isSurvival() { return this == SURVIVAL || this == ADVENTURE; }
}
