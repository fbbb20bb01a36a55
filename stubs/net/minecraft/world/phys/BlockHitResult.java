// Host stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * No face or miss flag.
 */
public record BlockHitResult(Vec3 location, BlockPos m_82425_) {}
