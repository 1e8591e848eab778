// Stand-in for Minecraft 1.21.1: an item used on a block face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final BlockPos clickedPos;
    private final Direction clickedFace;

    public UseOnContext(Level level, Player player, ItemStack stack, BlockPos clickedPos, Direction clickedFace) {
        this.level = level;
        this.player = player;
        this.clickedPos = clickedPos;
        this.clickedFace = clickedFace;
    }

    public Level getLevel() { return level; }

    public BlockPos getClickedPos() { return clickedPos; }

    public Direction getClickedFace() { return clickedFace; }

    public Direction getHorizontalDirection() {
        // A null player faces south here, while Minecraft gives north.
        float yaw = player == null ? 0 : player.getYRot();
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[Math.floorMod(Math.round(yaw / 90.0F), 4)];
    }
}
