// Stand-in for Minecraft 1.21.1: the vanilla blocks the mod names, plus water for spawn rules.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    public static final Block DIRT = register("dirt", new Block(Properties.of()));
    public static final Block WATER = register("water", new Block(Properties.of().liquid()));
    public static final Block QUARTZ_BLOCK = register("quartz_block", new Block(Properties.of()));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of()));
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.of().noOcclusion()));
    /**
     * A plain block here, not a sapling block, so bone meal has nothing to grow.
     */
    public static final Block OAK_SAPLING = register("oak_sapling", new Block(Properties.of().noCollission()));

    private static Block register(String name, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
        return block;
    }
}
