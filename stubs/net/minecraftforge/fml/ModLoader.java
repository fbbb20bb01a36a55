// Host stand-in.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.server.level.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/** The host's launcher and the example. */
public final class ModLoader {
	private static final Set<Class<?>> LOADED = new HashSet<>();
	/** Constructs the mod, posts the registry events (blocks first, items second), then the setups. */
	public static void load(Class<?> mod) throws ReflectiveOperationException {
		if (mod.getAnnotation(Mod.class) == null || !LOADED.add(mod)) return;
		mod.getConstructor().newInstance();
		var bus = FMLJavaModLoadingContext.get().getModEventBus();
		ForgeRegistries.ALL.forEach(r -> bus.post(new RegisterEvent(r)));
		bus.post(new FMLCommonSetupEvent());
		// Posted unconditionally here; Forge fires this only on the physical client.
		bus.post(new FMLClientSetupEvent());
	}
	public static void main(String[] args) throws ReflectiveOperationException {
		load(Class.forName(args[0]));
		for (IForgeRegistry<?> r : ForgeRegistries.ALL) System.out.println(r.name + ": " + r.getEntries().stream().map(e -> e.getKey()).filter(k -> !k.m_135827_().equals("minecraft")).toList());
		MenuScreens.SCREENS.keySet().forEach(t -> System.out.println("screen for " + ForgeRegistries.MENU_TYPES.getKey(t)));
		BlockEntityRenderers.PROVIDERS.forEach((t, p) -> System.out.println(p.m_173570_(null).getClass().getSimpleName() + " for " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(t)));
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		player.m_6034_(0.5, 6, 0.5);
		level.m_7967_(player);
		for (int t = 0; t < 20; t++) level.tick();
		System.out.println("player after 20 ticks: y " + player.m_20186_());
	}
}
