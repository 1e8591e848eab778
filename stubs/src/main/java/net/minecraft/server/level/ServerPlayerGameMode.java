// Stand-in for Minecraft 1.21.1: a server player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
    private GameType mode = GameType.SURVIVAL;

    public GameType getGameModeForPlayer() { return mode; }

    public void changeGameModeForPlayer(GameType mode) { this.mode = mode; }

    public boolean isSurvival() { return mode.isSurvival(); }
}
