/*
 * Mod entry point. The constructor attaches the mod's deferred registers to the mod event bus,
 * adds the common and client setup listeners, and puts the two GravityEvents handlers on the game
 * event bus. Common setup registers the network message. Client setup binds the console menu type
 * to GravityConsoleScreen and the anchor core's block entity type to GravityAnchorCoreRenderer.
 * Both setup steps go through enqueueWork, so they run on the main thread rather than in parallel
 * with other mods' setup.
 */
package com.example.examplemod;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("antygravity")
public class ExampleMod {
    public ExampleMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModSounds.SOUNDS.register(modBus);
        ModPotions.EFFECTS.register(modBus);
        ModPotions.POTIONS.register(modBus);
        ModEnchantments.ENCHANTMENTS.register(modBus);
        ModBlocks.BLOCK_ENTITIES.register(modBus);
        ModBlocks.MENUS.register(modBus);
        modBus.addListener(this::commonSetup);
        modBus.addListener(this::clientSetup);
        MinecraftForge.EVENT_BUS.addListener(GravityEvents::onLivingTick);
        MinecraftForge.EVENT_BUS.addListener(GravityEvents::onLivingFall);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(Network::register);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(ModBlocks.GRAVITY_CONSOLE_MENU.get(), GravityConsoleScreen::new);
            BlockEntityRenderers.m_173590_(ModBlocks.GRAVITY_ANCHOR_CORE_ENTITY.get(), GravityAnchorCoreRenderer::new);
        });
    }
}
