/*
 * Registers each subclass instance with GravityStructureManager in onLoad and unregisters it in
 * m_7651_ after the base call, so the set follows the block entity's lifetime. A subclass
 * overriding either method must call super to stay listed.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** Listed in GravityStructureManager while loaded, for the anchors' and cores' range checks. */
public abstract class TrackedBlockEntity extends BlockEntity {
    protected TrackedBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void onLoad() {
        GravityStructureManager.track(this, true);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        GravityStructureManager.track(this, false);
    }
}
