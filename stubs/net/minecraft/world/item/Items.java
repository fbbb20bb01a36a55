// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Items {
	/**
	 * Splash, lingering potions and ender pearl are plain Item here, unlike Minecraft.
	 */
	public static final Item f_42589_ = reg("potion", new PotionItem(new Item.Properties())), f_42736_ = reg("splash_potion", null),
			f_42739_ = reg("lingering_potion", null), f_42416_ = reg("iron_ingot", null), f_42402_ = reg("feather", null),
			f_42584_ = reg("ender_pearl", null), f_42451_ = reg("redstone", null), f_42415_ = reg("diamond", null),
			f_42418_ = reg("netherite_ingot", null), f_42686_ = reg("nether_star", null);
	private static Item reg(String name, Item item) {
		item = item == null ? new Item(new Item.Properties()) : item;
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
