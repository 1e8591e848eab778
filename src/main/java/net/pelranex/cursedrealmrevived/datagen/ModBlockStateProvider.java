/*
 * Writes blockstate files, block models and item models for the mod's blocks at data-generation
 * time, all under the cursedrealmrevived namespace. registerStatesAndModels is the single entry
 * point; it mixes the provider's built-in helpers with four private ones for saplings, leaves,
 * plain cube blocks and item models. Helpers such as axisBlock, stairsBlock and slabBlock produce
 * block models only, so separate blockItem or simpleBlockItem calls give those blocks item models
 * pointing at the generated block model. The pillar entries are cast to RotatedPillarBlock, so a
 * registration of another type would throw ClassCastException during generation.
 */
package net.pelranex.cursedrealmrevived.datagen;

import net.pelranex.cursedrealmrevived.ModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "cursedrealmrevived", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.SOUL_QUARTZ_BLOCK);

        // logBlock uses the log's own texture on the sides and its _top texture on the ends; the
        // wood block below reuses the log's side texture on every face.
        logBlock((RotatedPillarBlock) ModBlocks.FORGOTTEN_LOG.get());
        axisBlock((RotatedPillarBlock) ModBlocks.FORGOTTEN_WOOD.get(),
                blockTexture(ModBlocks.FORGOTTEN_LOG.get()),
                blockTexture(ModBlocks.FORGOTTEN_LOG.get()));

        logBlock((RotatedPillarBlock) ModBlocks.STRIPPED_FORGOTTEN_LOG.get());
        axisBlock((RotatedPillarBlock) ModBlocks.STRIPPED_FORGOTTEN_WOOD.get(),
                blockTexture(ModBlocks.STRIPPED_FORGOTTEN_LOG.get()),
                blockTexture(ModBlocks.STRIPPED_FORGOTTEN_LOG.get()));

        blockItem(ModBlocks.FORGOTTEN_LOG);
        blockItem(ModBlocks.FORGOTTEN_WOOD);
        blockItem(ModBlocks.STRIPPED_FORGOTTEN_LOG);
        blockItem(ModBlocks.STRIPPED_FORGOTTEN_WOOD);

        blockWithItem(ModBlocks.FORGOTTEN_PLANKS);
        leavesBlock(ModBlocks.FORGOTTEN_LEAVES);
        saplingBlock(ModBlocks.FORGOTTEN_SAPLING);

        // Grimstone and deepstone name their side and top textures directly; their item models
        // reuse the block/grimstone and block/deepstone models through getExistingFile, which
        // requires the ExistingFileHelper to know those models.
        axisBlock((RotatedPillarBlock) ModBlocks.GRIMSTONE.get(),
                modLoc("block/grimstone_side"), modLoc("block/grimstone_top"));
        simpleBlockItem(ModBlocks.GRIMSTONE.get(),
                models().getExistingFile(modLoc("block/grimstone")));

        axisBlock((RotatedPillarBlock) ModBlocks.DEEPSTONE.get(),
                modLoc("block/deepstone_side"), modLoc("block/deepstone_top"));
        simpleBlockItem(ModBlocks.DEEPSTONE.get(),
                models().getExistingFile(modLoc("block/deepstone")));

        blockItem(ModBlocks.POLISHED_DEEPSTONE);
        stairsBlock(ModBlocks.POLISHED_DEEPSTONE_STAIRS.get(), blockTexture(ModBlocks.POLISHED_DEEPSTONE.get()));
        // The second argument is the double-slab model, so a doubled slab shows the
        // block/polished_deepstone model itself.
        slabBlock(ModBlocks.POLISHED_DEEPSTONE_SLAB.get(), blockTexture(ModBlocks.POLISHED_DEEPSTONE.get()), blockTexture(ModBlocks.POLISHED_DEEPSTONE.get()));
        wallBlock(ModBlocks.POLISHED_DEEPSTONE_WALL.get(), blockTexture(ModBlocks.POLISHED_DEEPSTONE.get()));

        // Walls get no item model from this method, only stairs and slabs.
        blockItem(ModBlocks.POLISHED_DEEPSTONE_STAIRS);
        blockItem(ModBlocks.POLISHED_DEEPSTONE_SLAB);

        blockWithItem(ModBlocks.GRIMSTONE_IRON_ORE);

        stairsBlock(ModBlocks.COBBLED_GRIMSTONE_STAIRS.get(), blockTexture(ModBlocks.COBBLED_GRIMSTONE.get()));
        slabBlock(ModBlocks.COBBLED_GRIMSTONE_SLAB.get(), blockTexture(ModBlocks.COBBLED_GRIMSTONE.get()), blockTexture(ModBlocks.COBBLED_GRIMSTONE.get()));
        wallBlock(ModBlocks.COBBLED_GRIMSTONE_WALL.get(), blockTexture(ModBlocks.COBBLED_GRIMSTONE.get()));

        stairsBlock(ModBlocks.GRIMSTONE_BRICK_STAIRS.get(), blockTexture(ModBlocks.GRIMSTONE_BRICKS.get()));
        slabBlock(ModBlocks.GRIMSTONE_BRICK_SLAB.get(), blockTexture(ModBlocks.GRIMSTONE_BRICKS.get()), blockTexture(ModBlocks.GRIMSTONE_BRICKS.get()));
        wallBlock(ModBlocks.GRIMSTONE_BRICK_WALL.get(), blockTexture(ModBlocks.GRIMSTONE_BRICKS.get()));

        stairsBlock(ModBlocks.GRIMSTONE_TILE_STAIRS.get(), blockTexture(ModBlocks.GRIMSTONE_TILES.get()));
        slabBlock(ModBlocks.GRIMSTONE_TILE_SLAB.get(), blockTexture(ModBlocks.GRIMSTONE_TILES.get()), blockTexture(ModBlocks.GRIMSTONE_TILES.get()));
        wallBlock(ModBlocks.GRIMSTONE_TILE_WALL.get(), blockTexture(ModBlocks.GRIMSTONE_TILES.get()));

        blockItem(ModBlocks.COBBLED_GRIMSTONE_STAIRS);
        blockItem(ModBlocks.COBBLED_GRIMSTONE_SLAB);
        blockItem(ModBlocks.GRIMSTONE_BRICK_STAIRS);
        blockItem(ModBlocks.GRIMSTONE_BRICK_SLAB);
        blockItem(ModBlocks.GRIMSTONE_TILE_STAIRS);
        blockItem(ModBlocks.GRIMSTONE_TILE_SLAB);
    }

    private void saplingBlock(DeferredBlock<Block> blockRegistryObject) {
        // Cross model named after the registry path, with the cutout render type so the texture's
        // transparent pixels stay see-through; no item model is written here.
        simpleBlock(blockRegistryObject.get(),
                models().cross(BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath(), blockTexture(blockRegistryObject.get()))
                        .renderType("cutout"));
    }

    private void leavesBlock(DeferredBlock<Block> blockRegistryObject) {
        // Parents the minecraft:block/leaves model, fills its all texture with the block texture,
        // and writes a matching item model.
        simpleBlockWithItem(blockRegistryObject.get(), models().singleTexture(BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath(),
                ResourceLocation.parse("minecraft:block/leaves"), "all", blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }

    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        // A cube_all model textured with block/<id> on all six faces, plus an item model using it.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock) {
        // UncheckedModelFile does not check that the model exists; a block with id path x gets
        // item model parent cursedrealmrevived:block/x.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("cursedrealmrevived:block/" + deferredBlock.getId().getPath()));
    }
}
