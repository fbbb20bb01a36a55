/*
 * Keeps, per level, the set of loaded tracked block entities (anchors and cores) and answers range
 * queries over them. TrackedBlockEntity adds itself on load and removes itself on removal. The map
 * holds its levels weakly, so a level no longer referenced elsewhere can be dropped with its set.
 * Each query scans the whole set and filters by type.
 */
package com.example.examplemod;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class GravityStructureManager {
    private static final Map<Level, Set<BlockEntity>> LOADED = new WeakHashMap<>();

    private GravityStructureManager() {}

    static void track(BlockEntity be, boolean loaded) {
        Set<BlockEntity> set = LOADED.computeIfAbsent(be.m_58904_(), l -> new HashSet<>());
        if (loaded) set.add(be);
        else set.remove(be);
    }

    static Set<BlockEntity> loaded(Level level) {
        // An unknown level yields an empty set without adding an entry.
        return LOADED.getOrDefault(level, Set.of());
    }

    public static int radiusForTier(int tier) {
        // Tier 1 covers 8 blocks and tier 4 covers 32.
        return 8 * tier;
    }

    public static boolean anyInRange(Level level, double x, double y, double z, GravityStructureEffect effect) {
        for (BlockEntity be : loaded(level)) {
            if (be instanceof GravityStructureBlockEntity core && core.getEffect() == effect) {
                int r = radiusForTier(core.getTier());
                // Squared distances are compared: a tier 2 core reaches 16 blocks, so 256.
                if (core.m_58899_().m_203198_(x, y, z) <= r * r) return true;
            }
        }
        return false;
    }

    static GravityStructureBlockEntity nearestCore(Level level, BlockPos pos, double reach) {
        GravityStructureBlockEntity best = null;
        // Starts at reach squared and shrinks to each match, so the result is the nearest core
        // within reach, or null. On equal distance, the one met later in the set's iteration wins.
        double bestDist = reach * reach;
        for (BlockEntity be : loaded(level)) {
            if (be instanceof GravityStructureBlockEntity core && core.m_58899_().m_123331_(pos) <= bestDist) {
                best = core;
                bestDist = core.m_58899_().m_123331_(pos);
            }
        }
        return best;
    }
}
