/*
 * Block entity for the gravity anchor, with one static check: a living entity is protected when
 * any loaded anchor in the entity's level lies within RANGE blocks of it.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GravityAnchorBlockEntity extends TrackedBlockEntity {
    private static final double RANGE = 8.0;

    public GravityAnchorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.GRAVITY_ANCHOR_ENTITY.get(), pos, state);
    }

    public static boolean isProtected(LivingEntity entity) {
        for (BlockEntity be : GravityStructureManager.loaded(Compat.level(entity))) {
            // Squared distance is compared with RANGE squared, 64, so no root is taken. An entity
            // about 7.5 blocks from the anchor counts, and one 9 blocks away does not.
            if (be instanceof GravityAnchorBlockEntity
                    && be.m_58899_().m_203198_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) <= RANGE * RANGE) {
                return true;
            }
        }
        return false;
    }
}
