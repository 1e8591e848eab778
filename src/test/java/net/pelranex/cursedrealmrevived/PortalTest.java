/*
 * Tests the cursed portal: frame builds a quartz ring with soul quartz at the bottom middle, light
 * clicks it with flint and soul, and portalBlocks counts portal blocks in the 3x3 interior. cell
 * turns frame coordinates u (across) and v (up) into block positions, so the same helpers serve
 * both axes. Each test starts its own server; the travel test also ticks a player to the cursed
 * realm and back, then restarts on the same folder to check the saved link.
 */
package net.pelranex.cursedrealmrevived;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.pelranex.cursedrealmrevived.block.CursedPortalBlock;
import net.pelranex.cursedrealmrevived.portal.PortalFrameHelper;
import net.pelranex.cursedrealmrevived.portal.PortalLinks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PortalTest {
    /**
     * An instance field, so JUnit gives each test a fresh folder; only the travel test starts a
     * second server on the same one.
     */
    @TempDir
    Path world;

    @BeforeAll
    static void boot() {
        StandInLoader.loadMod(Dist.CLIENT);
    }

    /** Builds a quartz ring around the 3x3 interior at inner0, with soul quartz at the bottom middle. */
    static BlockPos frame(Level level, BlockPos inner0, Direction.Axis axis) {
        // u and v run from -1 to 3 and only edge cells are filled, giving a 16-block ring around
        // the interior at 0..2.
        for (int u = -1; u <= 3; u++) {
            for (int v = -1; v <= 3; v++) {
                if (u == -1 || u == 3 || v == -1 || v == 3) level.setBlock(cell(inner0, axis, u, v), Blocks.QUARTZ_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
        // Replaces the quartz the loop put at u 1, v -1; this is the block light must be used on.
        BlockPos soul = cell(inner0, axis, 1, -1);
        level.setBlock(soul, ModBlocks.SOUL_QUARTZ_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        return soul;
    }

    static BlockPos cell(BlockPos inner0, Direction.Axis axis, int u, int v) {
        // For axis X the width u runs along z, otherwise along x; v is always up. Example: inner0
        // (0,70,0), axis X, u 3, v 1 gives (0,71,3).
        return axis == Direction.Axis.X ? inner0.offset(0, v, u) : inner0.offset(u, v, 0);
    }

    static InteractionResult light(Level level, BlockPos clicked) {
        return ModItems.FLINT_AND_SOUL.get().useOn(new UseOnContext(level, null, new ItemStack(ModItems.FLINT_AND_SOUL), clicked, Direction.UP));
    }

    static int portalBlocks(Level level, BlockPos inner0, Direction.Axis axis) {
        int n = 0;
        for (int u = 0; u < 3; u++) {
            for (int v = 0; v < 3; v++) {
                var state = level.getBlockState(cell(inner0, axis, u, v));
                // Portal blocks on the other axis are not counted, so the count also checks the
                // axis.
                if (state.is(ModBlocks.CURSED_PORTAL.get()) && state.getValue(CursedPortalBlock.AXIS) == axis) n++;
            }
        }
        return n;
    }

    @Test
    void flintAndSoulLightsAWholeFrameOnEitherAxisAndOnlyThat() {
        ServerLevel level = StandInLoader.startServer(world).overworld();
        for (Direction.Axis axis : new Direction.Axis[]{Direction.Axis.X, Direction.Axis.Z}) {
            // The X frame spans z -1..3 at x 0 and the Z frame x 19..23, so the two rings don't
            // touch.
            BlockPos inner0 = new BlockPos(axis == Direction.Axis.X ? 0 : 20, 70, 0);
            BlockPos soul = frame(level, inner0, axis);
            assertEquals(InteractionResult.PASS, light(level, cell(inner0, axis, 0, -1)), "plain quartz does not light");
            assertEquals(0, portalBlocks(level, inner0, axis));
            assertEquals(InteractionResult.SUCCESS, light(level, soul));
            assertEquals(9, portalBlocks(level, inner0, axis));
        }
        BlockPos inner0 = new BlockPos(40, 70, 0);
        BlockPos soul = frame(level, inner0, Direction.Axis.X);
        // Takes out the right side's middle block (u 3, v 1), leaving a gap in the ring.
        level.removeBlock(cell(inner0, Direction.Axis.X, 3, 1), false);
        assertEquals(InteractionResult.PASS, light(level, soul), "a ring with a gap does not light");
        assertEquals(0, portalBlocks(level, inner0, Direction.Axis.X));
    }

    @Test
    void breakingAFrameBlockClearsThePortal() {
        ServerLevel level = StandInLoader.startServer(world).overworld();
        BlockPos inner0 = new BlockPos(0, 70, 0);
        light(level, frame(level, inner0, Direction.Axis.Z));
        // Removing the left side's middle block (u -1, v 1) must clear all nine portal blocks.
        level.removeBlock(cell(inner0, Direction.Axis.Z, -1, 1), false);
        assertEquals(0, portalBlocks(level, inner0, Direction.Axis.Z));
    }

    @Test
    void anEntityTravelsToTheCursedRealmAndBackAndTheLinkIsSaved() {
        MinecraftServer server = StandInLoader.startServer(world);
        ServerLevel overworld = server.overworld();
        ServerLevel realm = server.getLevel(CursedPortalBlock.CURSED_REALM);
        BlockPos inner0 = new BlockPos(100, 70, 200);
        light(overworld, frame(overworld, inner0, Direction.Axis.X));
        // Dirt floor at y 64 under where the linked portal is expected, covering x 95..105 and z
        // 195..210.
        for (int x = 95; x <= 105; x++) {
            for (int z = 195; z <= 210; z++) realm.setBlock(new BlockPos(x, 64, z), Blocks.DIRT.defaultBlockState(), Block.UPDATE_ALL);
        }
        ServerPlayer player = new ServerPlayer(overworld);
        // Inside the portal's middle column: the interior spans z 200..202 and y 70..72 at x 100.
        player.setPos(100.5, 70, 201.5);
        overworld.addFreshEntity(player);

        tickUntil(server, player, realm, 81);
        BlockPos destInner = PortalLinks.get(server).getLinked(Level.OVERWORLD, inner0).pos();
        // One block above the dirt at y 64, at the same x and z as inner0.
        assertEquals(new BlockPos(100, 65, 200), destInner, "built on the floor, centred on the first portal's column");
        assertTrue(PortalFrameHelper.isValidFrame(realm, destInner, Direction.Axis.X));
        assertEquals(9, portalBlocks(realm, destInner, Direction.Axis.X));
        assertEquals(ModBlocks.CURSED_PORTAL.get(), realm.getBlockState(player.blockPosition()).getBlock());

        tickUntil(server, player, overworld, 500);
        // The middle interior cell: inner0 plus (0,1,1) for axis X.
        assertEquals(new BlockPos(100, 71, 201), player.blockPosition(), "back in the middle of the first portal");
        server.stopServer();

        MinecraftServer restarted = StandInLoader.startServer(world);
        assertEquals(destInner, PortalLinks.get(restarted).getLinked(Level.OVERWORLD, inner0).pos());
        assertEquals(inner0, PortalLinks.get(restarted).getLinked(CursedPortalBlock.CURSED_REALM, destInner).pos());
    }

    static void tickUntil(MinecraftServer server, ServerPlayer player, Level target, int maxTicks) {
        // Stops as soon as the player's level is the target or after maxTicks; the assert then
        // fails on the dimension keys if travel never happened.
        for (int i = 0; i < maxTicks && player.level() != target; i++) server.tickServer();
        assertEquals(target.dimension(), player.level().dimension());
    }
}
