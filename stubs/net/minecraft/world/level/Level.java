// Host stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
	private final boolean clientSide;
	private long gameTime;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	protected Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean m_5776_() { return clientSide; }
	public long m_46467_() { return gameTime; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public Entity m_6815_(int id) { return entities.get(id); }
	/**
	 * Always returns true with no neighbour updates, unlike Minecraft.
	 */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		BlockEntity old = blockEntities.remove(pos);
		if (old != null) old.m_7651_();
		blocks.put(pos, state);
		if (state.m_60734_() instanceof EntityBlock eb) {
			BlockEntity be = eb.m_142194_(pos, state);
			be.m_142339_(this);
			blockEntities.put(pos, be);
			be.onLoad();
		}
		return true;
	}
	/** sendBlockUpdated: no client tracks chunks here. */
	public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {}
	public boolean m_7471_(BlockPos pos, boolean moving) { return m_46597_(pos, BlockState.AIR); }
	/**
	 * Always accepts the entity, unlike Minecraft, which can refuse it.
	 */
	public boolean m_7967_(Entity entity) { entities.put(entity.m_19879_(), entity); return true; }
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities.values()) if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box)) out.add(type.cast(e));
		return out;
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		// Block entities tick before entities here; Minecraft ticks entities first.
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			BlockState s = be.m_58900_();
			BlockEntityTicker t = s.m_60734_() instanceof EntityBlock eb ? eb.m_142354_(this, s, be.m_58903_()) : null;
			if (t != null) t.m_155252_(this, be.m_58899_(), s, be);
		}
		for (Entity e : new ArrayList<>(entities.values())) if (!e.m_213877_()) e.m_8119_();
		entities.values().removeIf(Entity::m_213877_);
	}
}
