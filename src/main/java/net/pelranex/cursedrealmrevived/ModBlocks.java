/*
 * Declares the mod's blocks as deferred entries on one block register, which the main mod class
 * attaches to the mod bus. Each field holds a supplier that NeoForge runs during block
 * registration in declaration order. That order lets a supplier call get() on a block declared
 * above it, as the stairs do with their full blocks. The blocks fall into an unbreakable portal, a
 * set of flammable forgotten wood, and two stone families. Within each stone family the stairs,
 * slabs and walls repeat the strength and tool rule of their full block.
 */
package net.pelranex.cursedrealmrevived;

import net.pelranex.cursedrealmrevived.block.CursedPortalBlock;
import net.pelranex.cursedrealmrevived.block.ModFlammableRotatedPillarBlock;
import net.pelranex.cursedrealmrevived.worldgen.tree.ModTreeGrowers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Block items are not made here; they come from a separate item register.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(CursedRealmRevived.MODID);
    /**
     * Hardness 50 and blast resistance 1200 are the pair vanilla gives obsidian.
     */
    public static final DeferredBlock<Block> SOUL_QUARTZ_BLOCK = BLOCKS.registerSimpleBlock("soul_quartz_block", BlockBehaviour.Properties.of().mapColor(MapColor.QUARTZ).strength(50F, 1200f).sound(SoundType.NETHERITE_BLOCK));
    /**
     * A destroy time of -1 means mining never progresses, and 3600000 resistance matches bedrock.
     * noCollission lets entities move into the block's space. noOcclusion keeps neighbouring faces
     * drawn through it, which suits the translucent layer the client sets for it. The light level
     * is 11 for every state.
     */
    public static final DeferredBlock<Block> CURSED_PORTAL = BLOCKS.register("cursed_portal", () -> new CursedPortalBlock(BlockBehaviour.Properties.of().noOcclusion().noCollission().strength(-1, 3600000).lightLevel(s -> 11)));

    /**
     * The one-argument strength sets both destroy time and blast resistance to 4. Any fire
     * behaviour comes from ModFlammableRotatedPillarBlock rather than from these properties;
     * ignitedByLava only lets nearby lava set the block alight.
     */
    public static final DeferredBlock<Block> FORGOTTEN_LOG = BLOCKS.register("forgotten_log", () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.WOOD)
            .instrument(NoteBlockInstrument.BASS)
            .strength(4F)
            .sound(SoundType.WOOD)
            .ignitedByLava()));
    /**
     * The log, the wood and their stripped forms differ here only by registry name, so a property
     * change should be made to all four.
     */
    public static final DeferredBlock<Block> FORGOTTEN_WOOD = BLOCKS.register("forgotten_wood", () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.WOOD)
            .instrument(NoteBlockInstrument.BASS)
            .strength(4F)
            .sound(SoundType.WOOD)
            .ignitedByLava()));
    public static final DeferredBlock<Block> STRIPPED_FORGOTTEN_LOG = BLOCKS.register("stripped_forgotten_log", () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.WOOD)
            .instrument(NoteBlockInstrument.BASS)
            .strength(4F)
            .sound(SoundType.WOOD)
            .ignitedByLava()));
    public static final DeferredBlock<Block> STRIPPED_FORGOTTEN_WOOD = BLOCKS.register("stripped_forgotten_wood", () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.WOOD)
            .instrument(NoteBlockInstrument.BASS)
            .strength(4F)
            .sound(SoundType.WOOD)
            .ignitedByLava()));
    /**
     * ofFullCopy copies the oak planks' physical properties but not their fire handling, which
     * vanilla keys on the block itself, so this subclass supplies it. A burn chance of 20 and a
     * spread chance of 5 are the pair vanilla uses for oak planks.
     */
    public static final DeferredBlock<Block> FORGOTTEN_PLANKS = BLOCKS.register("forgotten_planks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)) {
        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return true; }
        @Override
        public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction direction) { return 20; }
        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction direction) { return 5; }
    });
    /**
     * Burn 60 and spread 30 are three and six times the planks' values, so fire catches on and
     * consumes these leaves much faster; they match vanilla oak leaves.
     */
    public static final DeferredBlock<Block> FORGOTTEN_LEAVES = BLOCKS.register("forgotten_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)) {
        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return true; }
        @Override
        public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction direction) { return 60; }
        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction direction) { return 30; }
    });
    /**
     * Growth into a tree is delegated to ModTreeGrowers.FORGOTTEN, while the other properties are
     * copied from the oak sapling.
     */
    public static final DeferredBlock<Block> FORGOTTEN_SAPLING = BLOCKS.register("forgotten_sapling", () -> new SaplingBlock(ModTreeGrowers.FORGOTTEN, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)));

    /**
     * As a pillar block, grimstone takes its axis from the face it is placed against. Destroy time
     * 4 and resistance 6.5 are shared by the whole grimstone family below.
     * requiresCorrectToolForDrops makes it drop nothing unless it is mined with a suitable tool,
     * which block tags define and this code does not.
     */
    public static final DeferredBlock<Block> GRIMSTONE = BLOCKS.register("grimstone", () -> new RotatedPillarBlock(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    /**
     * The ore keeps grimstone's resistance but takes longer to mine, 5 against 4.
     */
    public static final DeferredBlock<Block> GRIMSTONE_IRON_ORE = BLOCKS.register("grimstone_iron_ore", () -> new Block(BlockBehaviour.Properties.of().strength(5f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));

    /**
     * The deepstone family uses 4.5 and 7, one step above grimstone on both values.
     */
    public static final DeferredBlock<Block> DEEPSTONE = BLOCKS.register("deepstone", () -> new RotatedPillarBlock(BlockBehaviour.Properties.of().strength(4.5f, 7f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    public static final DeferredBlock<Block> POLISHED_DEEPSTONE = BLOCKS.register("polished_deepstone", () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 7f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    /**
     * The stairs are built from the polished block's default state, so POLISHED_DEEPSTONE must
     * stay declared above; its supplier has to have run before this one calls get().
     */
    public static final DeferredBlock<StairBlock> POLISHED_DEEPSTONE_STAIRS = BLOCKS.register("polished_deepstone_stairs", () -> new StairBlock(POLISHED_DEEPSTONE.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(4.5f, 7f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    /**
     * Slabs and walls take no base block and repeat the properties directly, so they must be kept
     * in step with the full block by hand.
     */
    public static final DeferredBlock<SlabBlock> POLISHED_DEEPSTONE_SLAB = BLOCKS.register("polished_deepstone_slab", () -> new SlabBlock(BlockBehaviour.Properties.of().strength(4.5f, 7f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    public static final DeferredBlock<WallBlock> POLISHED_DEEPSTONE_WALL = BLOCKS.register("polished_deepstone_wall", () -> new WallBlock(BlockBehaviour.Properties.of().strength(4.5f, 7f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));

    /**
     * Cobbled grimstone, bricks and tiles share one strength; only the sound differs, with bricks
     * and tiles using the matching deepslate sounds.
     */
    public static final DeferredBlock<Block> COBBLED_GRIMSTONE = BLOCKS.register("cobbled_grimstone", () -> new Block(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    public static final DeferredBlock<Block> GRIMSTONE_BRICKS = BLOCKS.register("grimstone_bricks", () -> new Block(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE_BRICKS)));
    public static final DeferredBlock<Block> GRIMSTONE_TILES = BLOCKS.register("grimstone_tiles", () -> new Block(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE_TILES)));

    /**
     * The same ordering rule applies: each grimstone stair reads its full block's default state,
     * so the cobbled, brick and tile blocks are declared above this group.
     */
    public static final DeferredBlock<StairBlock> COBBLED_GRIMSTONE_STAIRS = BLOCKS.register("cobbled_grimstone_stairs", () -> new StairBlock(COBBLED_GRIMSTONE.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    public static final DeferredBlock<SlabBlock> COBBLED_GRIMSTONE_SLAB = BLOCKS.register("cobbled_grimstone_slab", () -> new SlabBlock(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    public static final DeferredBlock<WallBlock> COBBLED_GRIMSTONE_WALL = BLOCKS.register("cobbled_grimstone_wall", () -> new WallBlock(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    /**
     * The brick variants carry the brick sound so they sound like the block they come from.
     */
    public static final DeferredBlock<StairBlock> GRIMSTONE_BRICK_STAIRS = BLOCKS.register("grimstone_brick_stairs", () -> new StairBlock(GRIMSTONE_BRICKS.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE_BRICKS)));
    public static final DeferredBlock<SlabBlock> GRIMSTONE_BRICK_SLAB = BLOCKS.register("grimstone_brick_slab", () -> new SlabBlock(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE_BRICKS)));
    public static final DeferredBlock<WallBlock> GRIMSTONE_BRICK_WALL = BLOCKS.register("grimstone_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE_BRICKS)));
    /**
     * The tile variants likewise use the tile sound and take GRIMSTONE_TILES as the stair base.
     */
    public static final DeferredBlock<StairBlock> GRIMSTONE_TILE_STAIRS = BLOCKS.register("grimstone_tile_stairs", () -> new StairBlock(GRIMSTONE_TILES.get().defaultBlockState(), BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE_TILES)));
    public static final DeferredBlock<SlabBlock> GRIMSTONE_TILE_SLAB = BLOCKS.register("grimstone_tile_slab", () -> new SlabBlock(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE_TILES)));
    public static final DeferredBlock<WallBlock> GRIMSTONE_TILE_WALL = BLOCKS.register("grimstone_tile_wall", () -> new WallBlock(BlockBehaviour.Properties.of().strength(4f, 6.5f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE_TILES)));

}
