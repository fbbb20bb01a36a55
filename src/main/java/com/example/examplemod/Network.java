/*
 * One SimpleChannel with a single message, GravitySync, which tells clients that an entity's
 * inversion started or stopped. The server calls sendToTracking, which reaches the entity itself
 * and every player tracking it. Each client looks the entity up by id in its own level and starts
 * or stops inversion there. register must run before any send; ExampleMod calls it in common
 * setup.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class Network {
    private static final String PROTOCOL = "1";
    /**
     * Client and server must both report this PROTOCOL string, or the channel's version checks
     * refuse the connection.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            Compat.modRl("main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

    private Network() {}

    public static void register() {
        // Discriminator 0 must be the same on both ends.
        CHANNEL.registerMessage(0, GravitySync.class, GravitySync::encode, GravitySync::decode, GravitySync::handle);
    }

    public static void sendToTracking(LivingEntity entity, boolean inverted, boolean animate) {
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity),
                new GravitySync(entity.m_19879_(), inverted, animate));
    }

    record GravitySync(int entityId, boolean inverted, boolean animate) {
        void encode(FriendlyByteBuf buf) {
            // Writes the id, then two flags; decode reads them back in the same order.
            buf.writeInt(entityId).writeBoolean(inverted).writeBoolean(animate);
        }

        static GravitySync decode(FriendlyByteBuf buf) {
            return new GravitySync(buf.readInt(), buf.readBoolean(), buf.readBoolean());
        }

        void handle(Supplier<NetworkEvent.Context> ctx) {
            // Queued onto the client main thread. With no level, or an id that is not a loaded
            // living entity there, the message is ignored.
            ctx.get().enqueueWork(() -> {
                var level = Minecraft.m_91087_().f_91073_;
                Entity entity = level == null ? null : level.m_6815_(entityId);
                if (!(entity instanceof LivingEntity living)) return;
                if (inverted) GravityManager.startInversion(living, GravityManager.DURATION_TICKS, animate);
                else GravityManager.stopInversion(living);
            });
            ctx.get().setPacketHandled(true);
        }
    }
}
