package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;

/**
 * Gravity anchor core. Four plates and two caps around a crystal open up with the
 * block entity's open progress, and fire columns ignite on the four stabilizer
 * positions once the core is nearly open.
 */
public class GravityAnchorCoreRenderer implements BlockEntityRenderer<GravityStructureBlockEntity> {

    private static final ResourceLocation CORE_TEX = Compat.modRl("textures/entity/gravity_core/core.png");
    private static final ResourceLocation CORE_GLOW = Compat.modRl("textures/entity/gravity_core/core_glow.png");
    private static final ResourceLocation FIRE_TEX = Compat.modRl("textures/effect/gravity_fire.png");
    private static final int FIRE_FRAMES = 32;

    /**
     * Packed light used for the glow pass, the open crystal and every fire vertex.
     */
    private static final int FULL_BRIGHT = 15728880;


    // Stabilizer offsets in block-local coords (converted by +0.5).
    private static final int[][] STAB = {
            {-1, -1, -1}, {1, -1, -1}, {-1, -1, 1}, {1, -1, 1}
    };

    private final ModelPart crystal;
    private final ModelPart plate;
    private final ModelPart cap;

    public GravityAnchorCoreRenderer(BlockEntityRendererProvider.Context ctx) {
        // These part names must match the ones registered in createModel.
        ModelPart root = createModel().m_171564_();
        this.crystal = root.m_171324_("crystal");
        this.plate = root.m_171324_("plate");
        this.cap = root.m_171324_("cap");
    }

    private static LayerDefinition createModel() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // A compact crystal, one side plate and one end cap, laid out in a 64x64 UV space.
        root.m_171599_("crystal", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-3f, -3f, -3f, 6f, 6f, 6f)
                        .m_171514_(24, 0).m_171481_(-2f, -5f, -2f, 4f, 2f, 4f)
                        .m_171481_(-2f, 3f, -2f, 4f, 2f, 4f)
                        .m_171514_(24, 6).m_171481_(-1f, -7f, -1f, 2f, 2f, 2f)
                        .m_171481_(-1f, 5f, -1f, 2f, 2f, 2f),
                PartPose.f_171404_);

        root.m_171599_("plate", CubeListBuilder.m_171558_()
                        .m_171514_(0, 14).m_171481_(-3f, -4f, -1f, 6f, 8f, 1f),
                PartPose.f_171404_);

        root.m_171599_("cap", CubeListBuilder.m_171558_()
                        .m_171514_(0, 24).m_171481_(-4f, -6f, -4f, 8f, 2f, 8f)
                        .m_171514_(32, 24).m_171481_(-2f, -7f, -2f, 4f, 1f, 4f),
                PartPose.f_171404_);
        // Texture size must match the UV offsets used above.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6922_(GravityStructureBlockEntity be, float partialTick, PoseStack pose,
                        MultiBufferSource buffers, int light, int overlay) {
        Level level = be.m_58904_();
        if (level == null) return;

        float t = level.m_46467_() + partialTick;
        // Interpolates between the last two ticks' open progress, then clamps it to 0..1 because
        // every phase below is keyed to that range.
        float p = Mth.m_14036_(Mth.m_14179_(partialTick, be.openProgressO, be.openProgress), 0f, 1f);
        // Pulse fades by 0.04 per tick between ticks and is clamped so it never goes negative.
        float pulse = Mth.m_14036_(be.pulse - 0.04f * partialTick, 0f, 1f);
        float orbit = Mth.m_14179_(partialTick, be.shellSpinO, be.shellSpin);
        float breathe = 0.5f + 0.5f * Mth.m_14031_(t * 0.08f);

        // Crystal renders full bright once the core is open; the plates and caps keep
        // the caller light.
        int crystalLight = p > 0.2f ? FULL_BRIGHT : light;

        // Containment housing. Each structural subsystem responds to its own slice of
        // the opening phase.
        drawPod(pose, buffers.m_6299_(RenderType.m_110458_(CORE_TEX)),
                t, p, pulse, orbit, light, crystalLight, overlay, 1f, 1f, 1f);

        // Glow pass with core_glow.png, tinted by the effect colour and scaled by the
        // opening progress, breathing and pulse.
        float glow = 0.12f + 0.88f * GravityStructureBlockEntity.smooth(0.1f, 0.5f, p)
                * (0.85f + 0.15f * breathe) + 0.5f * pulse;
        int rgb = be.getEffect().color();
        // Both light arguments are full bright, so the glow ignores world light.
        drawPod(pose, buffers.m_6299_(glowType()), t, p, pulse, orbit, FULL_BRIGHT, FULL_BRIGHT, overlay,
                (((rgb >> 16) & 0xFF) / 255f) * glow,
                (((rgb >> 8) & 0xFF) / 255f) * glow,
                ((rgb & 0xFF) / 255f) * glow);

        // Only the four stabilizer positions ignite.
        float grow = GravityStructureBlockEntity.smooth(0.55f, 0.9f, p);
        if (grow > 0f) {
            VertexConsumer fireBuf = buffers.m_6299_(RenderType.m_110458_(FIRE_TEX));
            for (int i = 0; i < STAB.length; i++) {
                int[] o = STAB[i];
                // Each column steps through the flipbook with its own frame offset and
                // flickers in height with its own phase.
                int n = ((int) (t * 0.5f) + i * 9) % FIRE_FRAMES;

                // Frames are stacked vertically, so one frame spans 1/32 of the texture height.
                float v0 = n / (float) FIRE_FRAMES, v1 = (n + 1) / (float) FIRE_FRAMES;
                float flicker = 0.92f + 0.08f * Mth.m_14031_(t * 0.33f + i * 1.7f);
                float h = 0.9f * grow * flicker * (1f + 0.35f * pulse);
                // Uses the pose as passed in, not the pod's transform, so the columns neither
                // shake nor spin. With y offset -1, each base sits half a block below the block
                // origin.
                fire(pose, fireBuf, 0.5f + o[0], o[1] + 0.5f, 0.5f + o[2], h, v0, v1);
            }
        }
    }

    @Override
    public boolean m_5932_(GravityStructureBlockEntity be) {
        // The fire columns extend beyond the block bounds. Disabling culling avoids
        // them disappearing before the anchor itself leaves the frustum.
        return true;
    }

    private void drawPod(PoseStack pose, VertexConsumer vc, float t, float p, float pulse, float orbit,
                         int light, int crystalLight, int overlay, float r, float g, float b) {
        // These three phases overlap on purpose: charge uses 0 to 0.35, unlock 0.3 to 0.6, and
        // lift 0.45 to 0.9 of the opening.
        float charge = GravityStructureBlockEntity.smooth(0f, 0.35f, p);
        float unlock = GravityStructureBlockEntity.smooth(0.3f, 0.6f, p);
        float lift = GravityStructureBlockEntity.smooth(0.45f, 0.9f, p);
        // The pod trembles as the charge builds and calms down as it unlocks.
        float shake = 0.02f * charge * (1f - unlock);
        float cy = 0.5f + Mth.m_14031_(t * 0.1f) * 0.03f * lift;

        pose.m_85836_();
        pose.m_85837_(0.5 + Mth.m_14031_(t * 2.7f) * shake, cy + Mth.m_14031_(t * 3.3f) * shake, 0.5);
        // Model parts are built with Y pointing down, so X and Y are flipped here to stand the pod
        // upright in the block.
        pose.m_85841_(-1f, -1f, 1f);
        rotY(pose, orbit);

        // Four plates move outward as the pod unlocks, then bob and tilt as it lifts.
        float rad = (3.0f + 2.5f * unlock + 0.5f * pulse) / 16f;
        for (int i = 0; i < 4; i++) {
            pose.m_85836_();
            rotY(pose, i * 90f);
            // A phase step of about a quarter turn per plate keeps the four plates bobbing out of
            // step, up to 1/16 block at full lift.
            pose.m_85837_(0, Mth.m_14031_(t * 0.12f + i * 1.5708f) * lift / 16f, -rad);
            rotX(pose, -15f * lift);
            render(plate, pose, vc, light, overlay, r, g, b);
            pose.m_85849_();
        }
        for (int k = 0; k < 2; k++) {
            pose.m_85836_();
            // The second cap is flipped so the same outward step below moves it to the opposite
            // end.
            if (k == 1) rotX(pose, 180f);
            pose.m_85837_(0, -4f * unlock / 16f, 0);
            // The two caps counter-rotate.
            rotY(pose, orbit * (k == 0 ? 1.5f : -1.5f));
            render(cap, pose, vc, light, overlay, r, g, b);
            pose.m_85849_();
        }

        // The crystal expands as the pod lifts and spins against the orbit.
        float s = 0.55f + 0.45f * easeOutBack(lift)
                + 0.06f * pulse;
        pose.m_85836_();
        rotY(pose, -orbit * 1.6f);
        pose.m_85841_(s, s, s);
        render(crystal, pose, vc, crystalLight, overlay, r, g, b);
        pose.m_85849_();

        // Closes the push at the start of drawPod. Every push in this method must be matched, or
        // later block entities inherit the transform.
        pose.m_85849_();
    }

    private static RenderType glowType() {
        return RenderType.m_110488_(CORE_GLOW);
    }

    /**
     * Two crossed vertical quads centred on ({@code cx}, {@code cz}) rising from {@code by}.
     * {@code v1} at the base, {@code v0} at the tip.
     */
    private static void fire(PoseStack pose, VertexConsumer vc, float cx, float by, float cz, float h,
                             float v0, float v1) {
        float hw = 0.25f;
        PoseStack.Pose ps = pose.m_85850_();
        // Two crossed quads so it reads from all four sides.
        vtx(vc, ps, cx - hw, by, cz, 0f, v1);
        vtx(vc, ps, cx + hw, by, cz, 1f, v1);
        vtx(vc, ps, cx + hw, by + h, cz, 1f, v0);
        vtx(vc, ps, cx - hw, by + h, cz, 0f, v0);

        vtx(vc, ps, cx, by, cz - hw, 0f, v1);
        vtx(vc, ps, cx, by, cz + hw, 1f, v1);
        vtx(vc, ps, cx, by + h, cz + hw, 1f, v0);
        vtx(vc, ps, cx, by + h, cz - hw, 0f, v0);
    }

    private static void vtx(VertexConsumer vc, PoseStack.Pose ps,
                            float x, float y, float z, float u, float v) {
        // Attributes are supplied in vertex format order: position, colour, uv, overlay, light,
        // normal. The normal always points up.
        vc.m_85982_(ps.m_85861_(), x, y, z)
                .m_85950_(1f, 1f, 1f, 1f)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(FULL_BRIGHT)
                .m_85977_(ps.m_85864_(), 0f, 1f, 0f)
                .m_5752_();
    }

    private static void render(ModelPart part, PoseStack pose, VertexConsumer vc,
                               int light, int overlay, float r, float g, float b) {
        part.m_104306_(pose, vc, light, overlay, r, g, b, 1f);
    }

    private static int channel(float c) {
        return ((int) (Mth.m_14036_(c, 0f, 1f) * 255f)) & 0xFF;
    }

    private static float easeOutBack(float x) {
        float c1 = 1.70158f;
        float c3 = c1 + 1f;
        float k = x - 1f;
        return 1f + c3 * k * k * k + c1 * k * k;
    }

    private static void rotY(PoseStack p, float deg) {
        p.m_85845_(Vector3f.f_122225_.m_122240_(deg));
    }

    private static void rotX(PoseStack p, float deg) {
        p.m_85845_(Vector3f.f_122223_.m_122240_(deg));
    }
}
