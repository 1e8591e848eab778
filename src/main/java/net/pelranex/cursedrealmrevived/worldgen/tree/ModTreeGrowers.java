package net.pelranex.cursedrealmrevived.worldgen.tree;

import java.util.Optional;

import net.pelranex.cursedrealmrevived.worldgen.ModConfiguredFeatures;
import net.minecraft.world.level.block.grower.TreeGrower;

public final class ModTreeGrowers {

    /**
     * The name keys this grower in the game's grower lookup and must not clash with another. Only
     * the tree slot, which a lone sapling grows, is set; the mega tree and flowers slots are empty.
     */
    public static final TreeGrower FORGOTTEN =
            new TreeGrower(
                    "cursedrealmrevived:forgotten",
                    Optional.empty(),
                    Optional.of(ModConfiguredFeatures.FORGOTTEN_KEY),
                    Optional.empty()
            );

    private ModTreeGrowers() {}
}
