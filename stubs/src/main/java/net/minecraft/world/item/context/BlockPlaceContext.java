// Stand-in for Minecraft 1.21.1: a block being placed.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * getClickedPos here gives the clicked block itself, not Minecraft's placement space beside it.
 */
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, Player player, ItemStack stack, BlockPos clickedPos, Direction clickedFace) {
        super(level, player, stack, clickedPos, clickedFace);
    }
}
