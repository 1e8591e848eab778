/*
 * Keeps a persistent two-way map between portal interior origins across dimensions, held once in
 * the overworld's data storage. Keys are strings of the form dimension|x,y,z and values are
 * GlobalPos targets; putLink writes both directions and marks the data dirty. getOrBuildLink
 * reuses a stored target when it lies in the requested dimension and its frame still validates,
 * and otherwise builds a surface portal and relinks. save and load convert the map to and from a
 * list of compound tags.
 */
package net.pelranex.cursedrealmrevived.portal;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * Stores interior-origin <-> interior-origin links so returning positions are stable
 * and re-entering a portal reuses the same destination.
 */
public class PortalLinks extends SavedData {
    private static final String ID = "cursedrealmrevived_portal_links";

    /**
     * Every key comes from key(); save splits it back apart, so any other format would break
     * saving.
     */
    private final Map<String, GlobalPos> linkMap = new HashMap<>();

    public static PortalLinks get(MinecraftServer server) {
        ServerLevel overworld = server.overworld();
        DimensionDataStorage storage = overworld.getDataStorage();
        // Loads saved links through load when present, else starts from an empty instance.
        return storage.computeIfAbsent(new Factory<>(PortalLinks::new, PortalLinks::load), ID);
    }

    public static PortalLinks load(CompoundTag tag, HolderLookup.Provider provider) {
        PortalLinks links = new PortalLinks();
        ListTag list = tag.getList("links", Tag.TAG_COMPOUND);

        for (int i = 0; i < list.size(); i++) {
            CompoundTag e = list.getCompound(i);

            String fromDimStr = e.getString("from_dim");
            long fromPosLong = e.getLong("from_pos");
            String toDimStr = e.getString("to_dim");
            long toPosLong = e.getLong("to_pos");

            ResourceKey<Level> fromDim = ResourceKey.create(
                    Registries.DIMENSION, ResourceLocation.parse(fromDimStr));
            ResourceKey<Level> toDim = ResourceKey.create(
                    Registries.DIMENSION, ResourceLocation.parse(toDimStr));

            BlockPos fromPos = BlockPos.of(fromPosLong);
            BlockPos toPos = BlockPos.of(toPosLong);

            // Positions are stored packed as longs and turned back into the same string key used
            // at runtime.
            links.linkMap.put(key(fromDim, fromPos), GlobalPos.of(toDim, toPos));
        }

        return links;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        ListTag list = new ListTag();
        for (Map.Entry<String, GlobalPos> e : linkMap.entrySet()) {
            CompoundTag ce = new CompoundTag();
            // Key format: dim|x,y,z(from) -> GlobalPos(to)
            String[] parts = e.getKey().split("\\|", 2);
            ce.putString("from_dim", parts[0]);
            // The dimension id holds a colon but no pipe, so splitting at the first pipe gives,
            // for example, "minecraft:overworld" and "10,64,-5", which parsePos turns into (10,
            // 64, -5).
            BlockPos fromPos = parsePos(parts[1]);
            ce.putLong("from_pos", fromPos.asLong());

            GlobalPos gp = e.getValue();
            ce.putString("to_dim", gp.dimension().location().toString());
            ce.putLong("to_pos", gp.pos().asLong());

            list.add(ce);
        }
        tag.put("links", list);
        return tag;
    }

    private static String key(ResourceKey<Level> dim, BlockPos pos) {
        return dim.location() + "|" + pos.getX() + "," + pos.getY() + "," + pos.getZ();
    }

    private static BlockPos parsePos(String s) {
        String[] p = s.split(",");
        return new BlockPos(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    public GlobalPos getLinked(ResourceKey<Level> dim, BlockPos inner0) {
        return linkMap.get(key(dim, inner0));
    }

    public void putLink(ResourceKey<Level> fromDim, BlockPos fromInner, ResourceKey<Level> toDim, BlockPos toInner) {
        linkMap.put(key(fromDim, fromInner), GlobalPos.of(toDim, toInner));
        linkMap.put(key(toDim, toInner), GlobalPos.of(fromDim, fromInner)); // reverse
        // Marks the data so the new entries are written on the next save.
        this.setDirty();
    }

    /**
     * If link exists for from->to, return existing destination inner0.
     * Else compute surface inner0 near centerX/centerZ, build portal, create link, return dest inner0.
     */
    public BlockPos getOrBuildLink(ServerLevel fromLevel, BlockPos fromInner, ServerLevel toLevel, int centerX, int centerZ, Direction.Axis axis) {
        GlobalPos gp = getLinked(fromLevel.dimension(), fromInner);
        // A stored link into another dimension is ignored, and so is one whose frame, checked with
        // the caller's axis, no longer validates; both cases build afresh.
        if (gp != null && gp.dimension().equals(toLevel.dimension())) {
            if (PortalFrameHelper.isValidFrame(toLevel, gp.pos(), axis)) return gp.pos();
        }

        // A new destination is placed near the caller's center column and replaces both directions
        // of the link, so the next entry from either side reuses it.
        BlockPos destInner = PortalFrameHelper.computeSurfaceInnerOrigin(toLevel, centerX, centerZ, axis);
        PortalFrameHelper.buildPortalAt(toLevel, destInner, axis);
        putLink(fromLevel.dimension(), fromInner, toLevel.dimension(), destInner);
        return destInner;
    }
}
