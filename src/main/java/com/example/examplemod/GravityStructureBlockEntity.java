/*
 * Anchor core block entity. The console changes its tier and effect, and GravityStructureManager
 * reads them for zone ranges. Both setters go through changed(), which restarts the pulse and
 * notifies the level when one is attached. m_5995_ and m_58483_ carry the saved tier and effect to
 * clients. tick eases the core open while any effect is set and closed for NONE, fades the pulse,
 * and spins the shell faster as it opens.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;

/** The anchor core's tier and effect, and the animation state its renderer reads; ticks on both sides. */
public class GravityStructureBlockEntity extends TrackedBlockEntity {
    private static final float OPEN_STEP = 0.05f;

    /**
     * Each O field holds the value from before the last tick, so a renderer can blend the two with
     * a partial tick.
     */
    public float openProgress, openProgressO;
    public float pulse;
    public float shellSpin, shellSpinO;

    private int tier = 1;
    private GravityStructureEffect effect = GravityStructureEffect.NONE;

    public GravityStructureBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.GRAVITY_ANCHOR_CORE_ENTITY.get(), pos, state);
    }

    public int getTier() {
        return tier;
    }

    public GravityStructureEffect getEffect() {
        return effect;
    }

    public void setTier(int tier) {
        this.tier = tier;
        changed();
    }

    public void setEffect(GravityStructureEffect effect) {
        this.effect = effect;
        changed();
    }

    private void changed() {
        pulse = 1f;
        m_6596_();
        // The null check covers a core built without a level, such as the test's copy.
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }

    public void tick() {
        openProgressO = openProgress;
        float target = effect == GravityStructureEffect.NONE ? 0f : 1f;
        // Moves at most 0.05 per tick, so opening from 0 to 1 takes 20 ticks. The clamp keeps it
        // from overshooting the target.
        openProgress += Mth.m_14036_(target - openProgress, -OPEN_STEP, OPEN_STEP);
        // A full pulse of 1 fades to 0 in 25 ticks.
        pulse = Math.max(0f, pulse - 0.04f);
        shellSpinO = shellSpin;
        // Spin speed grows from 1 per tick when closed to 4 when fully open.
        shellSpin += 1f + 3f * openProgress;
    }

    public static float smooth(float a, float b, float x) {
        // Smoothstep: t is clamped to 0..1, then 3t²-2t³ is returned. For example, a 0, b 2, x 1
        // gives t 0.5 and a result of 0.5.
        float t = Mth.m_14036_((x - a) / (b - a), 0f, 1f);
        return t * t * (3f - 2f * t);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        tier = tag.m_128451_("Tier");
        // valueOf throws for a name that matches no constant.
        effect = GravityStructureEffect.valueOf(tag.m_128461_("Effect"));
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128405_("Tier", tier);
        // Saved by name rather than ordinal, so reordering the enum keeps saved cores readable.
        tag.m_128359_("Effect", effect.name());
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187480_();
    }

    @Override
    public ClientboundBlockEntityDataPacket m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
