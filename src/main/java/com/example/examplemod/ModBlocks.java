/*
 * Declares the mod's blocks, block entity types and console menu type as deferred registry
 * entries. Every block here takes its properties from props(), and some add a sound type. The
 * console block opens its menu for server players. ModEntityBlock ties the anchor and the core to
 * their block entity types and gives only the core a ticker. Block entity types look up their
 * blocks through RegistryObject.get() inside suppliers, so nothing resolves until the registries
 * fire.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "antygravity");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "antygravity");
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "antygravity");

    public static final RegistryObject<Block> GRAVITIUM_BLOCK =
            BLOCKS.register("gravitium_block", () -> new Block(props().m_60918_(ModSounds.GRAVITIUM)));

    public static final RegistryObject<SlabBlock> GRAVITIUM_SLAB =
            BLOCKS.register("gravitium_slab", () -> new SlabBlock(props().m_60918_(ModSounds.GRAVITIUM)));

    /**
     * A plain block with an anonymous override and no block entity, so all console state lives in
     * the open menu.
     */
    public static final RegistryObject<Block> GRAVITY_CONSOLE = BLOCKS.register("gravity_console", () -> new Block(props()) {
        @Override
        public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
            // Only a server player opens the menu. openScreen also writes pos to the buffer that
            // GravityConsoleMenu's client constructor reads back.
            if (player instanceof ServerPlayer serverPlayer) NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return Compat.translatable("container.antygravity.gravity_console");
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
                    // The server menu gets the real level, which makes it read tier and effect
                    // from the nearest core.
                    return new GravityConsoleMenu(id, inventory, level, pos);
                }
            }, pos);
            // Returns SUCCESS on both sides; the client opens nothing itself.
            return InteractionResult.SUCCESS;
        }
    });

    public static final RegistryObject<Block> GRAVITY_ANCHOR_CORE =
            BLOCKS.register("gravity_anchor_core", () -> new ModEntityBlock(props(), ModBlocks.GRAVITY_ANCHOR_CORE_ENTITY));

    public static final RegistryObject<Block> GRAVITY_ANCHOR =
            BLOCKS.register("gravity_anchor", () -> new ModEntityBlock(props().m_60918_(ModSounds.ANCHOR), ModBlocks.GRAVITY_ANCHOR_ENTITY));

    public static final RegistryObject<Block> ANTYGRAVITY_TNT = BLOCKS.register("antygravity_tnt", () -> new Block(props()));

    public static final RegistryObject<Block> GRAVITY_OBSERVER = BLOCKS.register("gravity_observer", () -> new Block(props()));

    /**
     * Valid only for GRAVITY_ANCHOR_CORE. Its get() runs when this type is built, after blocks are
     * registered.
     */
    public static final RegistryObject<BlockEntityType<GravityStructureBlockEntity>> GRAVITY_ANCHOR_CORE_ENTITY =
            BLOCK_ENTITIES.register("gravity_anchor_core", () -> BlockEntityType.Builder
                    .m_155273_(GravityStructureBlockEntity::new, GRAVITY_ANCHOR_CORE.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<GravityAnchorBlockEntity>> GRAVITY_ANCHOR_ENTITY =
            BLOCK_ENTITIES.register("gravity_anchor", () -> BlockEntityType.Builder
                    .m_155273_(GravityAnchorBlockEntity::new, GRAVITY_ANCHOR.get()).m_58966_(null));

    public static final RegistryObject<MenuType<GravityConsoleMenu>> GRAVITY_CONSOLE_MENU =
            MENUS.register("gravity_console", () -> IForgeMenuType.create(GravityConsoleMenu::new));

    private static BlockBehaviour.Properties props() {
        // All blocks here share this one base, so changing it changes every one.
        return BlockBehaviour.Properties.m_60939_(Material.f_76279_);
    }

    /**
     * Takes its type as a supplier, so the block can be built before the type is registered.
     */
    static class ModEntityBlock extends Block implements EntityBlock {
        private final Supplier<? extends BlockEntityType<?>> type;

        ModEntityBlock(BlockBehaviour.Properties props, Supplier<? extends BlockEntityType<?>> type) {
            super(props);
            this.type = type;
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return type.get().m_155264_(pos, state);
        }

        @Override
        public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> t) {
            // Only the core ticks, on both sides since the level is not checked; anchors get null.
            // Matching the core's type first keeps the cast valid.
            return t == GRAVITY_ANCHOR_CORE_ENTITY.get() ? (l, p, s, be) -> ((GravityStructureBlockEntity) be).tick() : null;
        }
    }
}
