/*
 * A pillar-style block whose axis state comes entirely from RotatedPillarBlock; the constructor
 * only forwards properties.
 */
package net.pelranex.cursedrealmrevived.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RotatableStoneBlock extends RotatedPillarBlock {
    public RotatableStoneBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}
