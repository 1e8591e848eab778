/*
 * Defines a portal block that carries a horizontal axis and moves entities between the overworld
 * and the cursedrealm dimension. An entity standing in it is registered through entityInside, and
 * after the transition time the game asks getPortalDestination for a target. That method picks the
 * other dimension, finds the source frame's inner origin with PortalFrameHelper, derives a centre
 * column, and gets the matching inner origin in the target from PortalLinks to offset the arrival
 * point from. neighborChanged deletes the block once its frame stops validating, and animateTick
 * adds sound and soul particles.
 */
package net.pelranex.cursedrealmrevived.block;

import net.pelranex.cursedrealmrevived.portal.PortalFrameHelper;
import net.pelranex.cursedrealmrevived.portal.PortalLinks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

public class CursedPortalBlock extends Block implements Portal {

    /**
     * HORIZONTAL_AXIS only allows X or Z; the value fixes which way the portal plane runs and
     * steers placement, rotation and the arrival offsets.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.HORIZONTAL_AXIS;

    /**
     * Key of the cursedrealmrevived:cursedrealm dimension; getPortalDestination compares the
     * source level against it to choose where to send the entity.
     */
    public static final ResourceKey<Level> CURSED_REALM =
            ResourceKey.create(Registries.DIMENSION,
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "cursedrealm"));

    public CursedPortalBlock(BlockBehaviour.Properties props) {
        super(props);
        this.registerDefaultState(this.stateDefinition.any().setValue(AXIS, Direction.Axis.X));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AXIS);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        Direction dir = ctx.getHorizontalDirection();
        // The plane follows the placer's facing axis, so facing north or south gives Z and facing
        // east or west gives X.
        return this.defaultBlockState().setValue(AXIS, dir.getAxis());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Quarter turns swap X and Z; a half turn or no turn leaves a plane on the same axis, so
        // the state comes back unchanged.
        if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
            return state.setValue(AXIS, state.getValue(AXIS) == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X);
        }
        return state;
    }

    @Override
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Entities on cooldown are ignored, which stops a player who has just arrived from being
        // sent straight back.
        if (entity.isOnPortalCooldown()) return;
        entity.setAsInsidePortal(this, pos);
    }

    @Override
    public int getPortalTransitionTime(ServerLevel level, Entity entity) {
        // 80 ticks is four seconds at the normal 20 ticks per second.
        return 80;
    }

    @Override
    public Portal.Transition getLocalTransition() {
        return Portal.Transition.CONFUSION;
    }

    @Override
    public DimensionTransition getPortalDestination(ServerLevel fromLevel, Entity entity, BlockPos portalPos) {
        MinecraftServer server = fromLevel.getServer();
        Direction.Axis axis = fromLevel.getBlockState(portalPos).getValue(AXIS);

        // Only the cursed realm leads to the overworld; every other dimension, the nether
        // included, leads to the cursed realm.
        ResourceKey<Level> targetKey = fromLevel.dimension().equals(CURSED_REALM) ? Level.OVERWORLD : CURSED_REALM;
        ServerLevel target = server.getLevel(targetKey);
        // Returning null means no teleport happens, here when the server has no level for the
        // target key.
        if (target == null) return null;

        if (!entity.canChangeDimensions(fromLevel, target)) return null;

        BlockPos fromInner = PortalFrameHelper.tryFindInnerOriginFromInterior(
                fromLevel,
                portalPos,
                axis
        );
        // No valid frame around the touched block also means no teleport.
        if (fromInner == null) return null;

        int centerX;
        int centerZ;

        // Worked example: an X-axis portal with inner origin (10, 64, 20) gives centre column (10,
        // 21); a Z-axis one gives (11, 20).
        if (axis == Direction.Axis.X) {
            centerX = fromInner.getX();
            centerZ = fromInner.getZ() + 1;
        } else {
            centerX = fromInner.getX() + 1;
            centerZ = fromInner.getZ();
        }

        // The returned inner origin of the destination portal anchors the arrival point computed
        // below.
        BlockPos destInner = PortalLinks.get(server)
                .getOrBuildLink(fromLevel, fromInner, target, centerX, centerZ, axis);

        Vec3 dest;
        // Arrival is one block above the inner origin on the same offset pattern as the centre
        // column; inner origin (4, 70, -8) on axis X lands the entity at (4.5, 71.0, -6.5).
        if (axis == Direction.Axis.X) {
            dest = new Vec3(destInner.getX() + 0.5, destInner.getY() + 1.0, destInner.getZ() + 1.5);
        } else {
            dest = new Vec3(destInner.getX() + 1.5, destInner.getY() + 1.0, destInner.getZ() + 0.5);
        }

        // After arrival the portal sound plays and a portal chunk ticket is placed; players then
        // get a portal cooldown, which the check in entityInside needs to avoid bouncing back
        // through the linked portal.
        DimensionTransition.PostDimensionTransition post =
                DimensionTransition.PLAY_PORTAL_SOUND
                        .then(DimensionTransition.PLACE_PORTAL_TICKET)
                        .then(e -> {
                            if (e instanceof ServerPlayer sp) {
                                sp.setPortalCooldown();
                            }
                        });

        return new DimensionTransition(
                target,
                dest,
                entity.getDeltaMovement(),
                entity.getYRot(),
                entity.getXRot(),
                false,
                post
        );
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Frame checks and clearing run on the server only.
        if (level.isClientSide) return;
        Direction.Axis axis = state.getValue(AXIS);

        BlockPos inner0 = PortalFrameHelper.tryFindInnerOriginFromInterior(level, pos, axis);
        // A broken frame no longer validates, so no interior is found and this block removes
        // itself; the removal updates the next portal blocks, which do the same. A neighbour that
        // became quartz or portal is a frame being built, as in buildPortalAt, and is left alone.
        BlockState changed = level.getBlockState(fromPos);
        if (inner0 == null && !PortalFrameHelper.isQuartzFrameBlock(changed) && !changed.is(this)) {
            level.removeBlock(pos, false);
        }
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // animateTick runs on the client; this gives a 1-in-100 chance per call of a half-volume
        // ambient portal sound with no distance delay.
        if (random.nextInt(100) == 0) {
            level.playLocalSound(
                    pos.getX() + 0.5,
                    pos.getY() + 0.5,
                    pos.getZ() + 0.5,
                    SoundEvents.PORTAL_AMBIENT,
                    SoundSource.BLOCKS,
                    0.5F,
                    1.0F,
                    false
            );
        }

        // Two soul particles per call, each at a random point within half a block of the centre in
        // X and Z and anywhere in the block's height; a random value of 0.2 shifts X by 0.2 - 0.5
        // = -0.3.
        for (int i = 0; i < 2; i++) {
            level.addParticle(
                    ParticleTypes.SOUL,
                    pos.getX() + 0.5 + (random.nextDouble() - 0.5),
                    pos.getY() + random.nextDouble(),
                    pos.getZ() + 0.5 + (random.nextDouble() - 0.5),
                    0.0,
                    0.0,
                    0.0
            );
        }
    }
}
