// Stand-in for Minecraft 1.21.1: a player on the server, with its game mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

    public ServerPlayer(ServerLevel level) { super(level); }

    /**
     * Returns true even when the mode is unchanged; vanilla returns false then.
     */
    public boolean setGameMode(GameType mode) { gameMode.changeGameModeForPlayer(mode); return true; }

    @Override public boolean isCreative() { return gameMode.getGameModeForPlayer() == GameType.CREATIVE; }

    @Override public boolean isSpectator() { return gameMode.getGameModeForPlayer() == GameType.SPECTATOR; }
}
