package net.pelranex.cursedrealmrevived.worldgen.tree;

import java.util.Optional;

import net.pelranex.cursedrealmrevived.worldgen.ModConfiguredFeatures;
import net.minecraft.world.level.block.grower.TreeGrower;

public final class ModTreeGrowers {

    /**
     * The name keys this grower in the game's grower lookup and must not clash with another. Only
     * the first feature slot is set; the other two are empty.
     */
    public static final TreeGrower FORGOTTEN =
            new TreeGrower(
                    "cursedrealmrevived:forgotten",
                    Optional.of(ModConfiguredFeatures.FORGOTTEN_KEY),
                    Optional.empty(),
                    Optional.empty()
            );

    private ModTreeGrowers() {}
}
