/*
 * JUnit tests that load the mod through ExampleMod and build a room of gravitium blocks. They
 * drive levels, entities, screens and the console menu tick by tick, checking registration, items
 * and sounds, inversion timing and ceiling damage, and immunity from boots, anchors and DISABLE
 * cores. They also cover potions, arrows, zone effects, the core's saving and rendering, and the
 * console's drawing and item costs. JUnit makes a new instance for each test, so every test gets
 * its own level, player and room.
 */
package com.example.examplemod;

import static com.example.examplemod.GravityManager.*;
import static com.example.examplemod.GravityStructureEffect.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The jobs, from ExampleMod through the stand-in, in a room with a floor at y 0 and a ceiling at y 8. */
class AntygravityTest {
	/**
	 * Prefix of the console background draw calls recorded in GuiComponent.DRAWN; tests append the
	 * expected coordinates and sizes.
	 */
	static final String BG = "blit antygravity:textures/gui/gravity_console.png ";
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = new ServerPlayer(level);
	GravityConsoleScreen screen;
	GravityConsoleMenu menu;

	AntygravityTest() throws ReflectiveOperationException {
		ModLoader.load(ExampleMod.class);
		// i 0..48 give y 0 and i 49..97 give y 8, while x and z each run -3..3. For example, i 50
		// lands at -2, 8, -3.
		for (int i = 0; i < 98; i++) place(ModBlocks.GRAVITIUM_BLOCK.get(), i % 7 - 3, i / 49 * 8, i / 7 % 7 - 3);
		spawn(player, 0.5, 1, -2.5);
	}

	BlockPos place(Block block, int x, int y, int z) {
		level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
		return new BlockPos(x, y, z);
	}

	GravityStructureBlockEntity core(int z, GravityStructureEffect effect) {
		// Every core sits at x 0, y 4 and the given z; the cast relies on the core block creating
		// a GravityStructureBlockEntity.
		var core = (GravityStructureBlockEntity) level.m_7702_(place(ModBlocks.GRAVITY_ANCHOR_CORE.get(), 0, 4, z));
		core.setEffect(effect);
		return core;
	}

	<T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.m_6034_(x, y, z);
		entity.f_19853_.m_7967_(entity);
		return entity;
	}

	LivingEntity mob(double x, double z, boolean inverted) {
		LivingEntity mob = spawn(new LivingEntity(level), x, 1, z);
		if (inverted) startInversion(mob, DURATION_TICKS);
		return mob;
	}

	void tick(int ticks) {
		// Only the server level ticks here; tests tick the client level by hand where needed.
		for (int i = 0; i < ticks; i++) level.tick();
	}

	/** The player's arrow lands on the floor at x, 0.5 or hits the target. */
	void shoot(String blockPotion, double x, LivingEntity target) {
		ItemStack stack = new ItemStack(ModItems.STRZALA_ANTYGRAWITACYJNA.get());
		stack.m_41784_().m_128359_("AntygravityBlockPotion", blockPotion);
		stack.m_41784_().m_128359_("AntygravityBlockPotionId", "antygravity:antygrawitacja");
		var arrow = (StrzalaAntygrawitacyjnaItem.Strzala) ((ArrowItem) stack.m_41720_()).m_6394_(level, stack, player);
		// The arrow sits at x, 1, 0.5, and a block hit reports the floor block at x, 0, 0.5.
		arrow.m_6034_(x, 1, 0.5);
		if (target != null) arrow.m_5790_(new EntityHitResult(target));
		else arrow.m_8060_(new BlockHitResult(Vec3.f_82478_, new BlockPos(x, 0, 0.5)));
	}

	/** The player uses a console beside a core at 0, 4, 0. */
	GravityStructureBlockEntity openConsole() {
		GravityStructureBlockEntity core = core(0, NONE);
		BlockPos console = place(ModBlocks.GRAVITY_CONSOLE.get(), 2, 4, 0);
		// Uses the console block the way a player would, which opens GravityConsoleMenu. The core
		// at distance 2 is within its reach.
		level.m_8055_(console).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, console));
		screen = (GravityConsoleScreen) Minecraft.m_91087_().f_91080_;
		menu = (GravityConsoleMenu) player.f_36096_;
		return core;
	}

	/** Clicks on the window, at 125, 18 in a 427 x 240 screen, and draws with the mouse there. */
	String click(int x, int y) {
		// Uses mouse button 0. The draw list is cleared before the redraw, so the result holds
		// only this frame.
		screen.m_6375_(125 + x, 18 + y, 0);
		GuiComponent.DRAWN.clear();
		screen.m_6305_(new PoseStack(), 125 + x, 18 + y, 0);
		return String.join("\n", GuiComponent.DRAWN);
	}

	void put(int slot, Item item, int count) {
		menu.f_38839_.get(slot).m_5852_(new ItemStack(item, count));
		tick(1);
	}

	static void assertProblem(String key, Component problem) {
		// getString renders the key with any args in parentheses, as the expected strings show.
		assertEquals("gui.antygravity.console.problem." + key, problem.getString());
	}

	@Test
	void loadingRegistersEveryEntryScreenAndRenderer() {
		// One count per registry in ForgeRegistries.ALL's order, fixing how many entries of each
		// kind the mod adds.
		assertEquals(List.of(7L, 10L, 29L, 1L, 2L, 1L, 2L, 1L), ForgeRegistries.ALL.stream().map(r -> r.getEntries().stream()
				.filter(e -> e.getKey().m_135827_().equals("antygravity")).count()).toList());
		assertTrue(MenuScreens.SCREENS.containsKey(ModBlocks.GRAVITY_CONSOLE_MENU.get()));
		assertInstanceOf(GravityAnchorCoreRenderer.class, BlockEntityRenderers.PROVIDERS.get(ModBlocks.GRAVITY_ANCHOR_CORE_ENTITY.get()).m_173570_(null));
	}

	@Test
	void theTabListsModItemsThenUpgradedArrowsAndPotions() {
		NonNullList<ItemStack> list = NonNullList.m_122779_();
		ModCreativeTabs.GLOWNA.m_6151_(list);
		assertSame(ModItems.STRZALA_ANTYGRAWITACYJNA.get(), ModCreativeTabs.GLOWNA.m_6976_().m_41720_());
		// 18 entries in all; entry 13 carries the long potion's id in its tag.
		assertEquals(18, list.size());
		assertEquals("antygravity:dluga_antygrawitacja", list.get(13).m_41783_().m_128461_("AntygravityBlockPotionId"));
	}

	@Test
	void heavyBootsCountOnTheFeetAndBlocksSoundAsTheirTypes() {
		ItemStack boots = new ItemStack(ModItems.HEAVY_BOOTS.get());
		// On the head, the boots do not count; only the FEET slot does.
		player.m_8061_(EquipmentSlot.HEAD, boots);
		assertFalse(ModItems.isWearingHeavyBoots(player));
		player.m_8061_(EquipmentSlot.FEET, boots);
		assertTrue(ModItems.isWearingHeavyBoots(player));
		assertEquals(ModItems.BOOTS_ARMOR_TEX, boots.m_41720_().getArmorTexture(boots, player, EquipmentSlot.FEET, null));
		assertSame(ModSounds.GRAVITIUM_BREAK.get(), ModBlocks.GRAVITIUM_BLOCK.get().m_49962_(null).m_56775_());
		SoundType anchor = ModBlocks.GRAVITY_ANCHOR.get().m_49962_(null);
		assertEquals(List.of(ModSounds.ANCHOR_STEP.get(), ModSounds.ANCHOR_STEP.get()), List.of(anchor.m_56778_(), anchor.m_56779_()));
	}

	@Test
	void theInvertedRiseAreHurtByTheCeilingAfterTheFirstTouchAndFallAfter100TicksAndTheirClientCopiesFollow() {
		// The copy lives in a new client level set on Minecraft and takes the mob's id, which is
		// how GravitySync.handle finds entities.
		LivingEntity mob = mob(0.5, 0.5, false), copy = new LivingEntity(Minecraft.m_91087_().f_91073_ = new ClientLevel());
		copy.m_20234_(mob.m_19879_());
		spawn(copy, 0.5, 1, 0.5);
		startInversion(mob, DURATION_TICKS);
		// A single client tick already lifts the copy.
		copy.f_19853_.tick();
		assertTrue(copy.m_20186_() > 1);
		// After 30 ticks the mob has reached the ceiling, and its full 20 health shows the first
		// touch costs nothing.
		tick(30);
		assertEquals(20, mob.m_21223_());
		// Back on the floor, the mob rises again, and the next ceiling hit costs 2 health.
		mob.m_6034_(0.5, 1, 0.5);
		tick(69);
		assertEquals(18, mob.m_21223_());
		// After 130 ticks in all, neither copy is inverted and the mob lies back on the floor at y
		// 1.
		tick(31);
		assertFalse(isInverted(mob) || isInverted(copy));
		Minecraft.m_91087_().f_91073_ = null;
		assertEquals(1, mob.m_20186_());
	}

	@Test
	void leadFeetWaterTeleportsAndLandingsChangeTheRiseAndItsDamage() {
		// Three inverted mobs 2 blocks apart: slowed wears a gravitium item on its feet enchanted
		// with lead feet 5, mob is bare, and wet is flagged as in water.
		LivingEntity slowed = mob(-1.5, 0.5, true), mob = mob(0.5, 0.5, true), wet = mob(2.5, 0.5, true);
		ItemStack boots = new ItemStack(ModItems.GRAVITIUM.get());
		slowed.m_8061_(EquipmentSlot.FEET, boots);
		boots.m_41663_(ModEnchantments.LEAD_FEET.get(), 5);
		wet.inWater = true;
		tick(5);
		// After 5 ticks, slowed is above the floor but below the bare mob, and wet stays at y 1.
		assertTrue(slowed.m_20186_() > 1 && slowed.m_20186_() < mob.m_20186_() && wet.m_20186_() == 1);
		assertEquals(0.25, invertStrength(slowed));
		assertFalse(wet.m_142535_(10, 1, DamageSource.f_19315_));
		// After a reset, moving straight to y 12, past the ceiling, adds no inverted fall
		// distance.
		resetInvertedFall(mob);
		mob.m_6034_(0.5, 12, 0.5);
		trackInvertedFall(mob, false);
		assertEquals(0, invertedFallDistance(mob));
	}

	@Test
	void heavyBootsAnchorsAndDisableZonesEndTheInversion() {
		// anchored stands about 7.5 blocks from the anchor at x 22, zoned is within tier 1's 8
		// blocks of the DISABLE core at z -33, and far is just outside them.
		LivingEntity booted = mob(-2.5, 0.5, true), anchored = mob(15, 0.5, true), zoned = mob(0.5, -30, true), far = mob(0.5, -42, true);
		booted.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.HEAVY_BOOTS.get()));
		// The anchor at x 40 is removed right after it is placed, so it must not protect anyone.
		level.m_7471_(place(ModBlocks.GRAVITY_ANCHOR.get(), 40, 1, 0), false);
		place(ModBlocks.GRAVITY_ANCHOR.get(), 22, 1, 0);
		var core = core(-33, DISABLE);
		tick(1);
		assertFalse(isInverted(booted) || isInverted(anchored) || isInverted(zoned));
		assertTrue(isInverted(far));
		// Tier 2 widens the core's radius to 16, taking in far.
		core.setTier(2);
		assertTrue(hasGravityImmunity(far));
		// With the core removed, far loses immunity, and a mob where the removed anchor stood has
		// none either.
		level.m_7471_(core.m_58899_(), false);
		assertFalse(hasGravityImmunity(far) || hasGravityImmunity(mob(40, 0.5, false)));
	}

	@Test
	void theDrunkPotionInvertsUntilItsEffectEnds() {
		// After the potion's 3600 ticks, the player is still inverted near the ceiling; three more
		// ticks let the short refresh run out.
		Items.f_42589_.m_5922_(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.ANTYGRAWITACJA.get()), level, player);
		tick(3600);
		assertTrue(isInverted(player) && player.m_20186_() > 6);
		tick(3);
		assertFalse(isInverted(player));
		Items.f_42589_.m_5922_(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.DLUGA_ANTYGRAWITACJA.get()), level, player);
		assertEquals(9600, player.m_21124_(ModPotions.ANTYGRAWITACJA_EFFECT.get()).m_19557_());
	}

	@Test
	void arrowsInvertWhomTheyHitUnlessInHeavyBootsAndUpgradedOnesSplashOrLeaveACloud() {
		LivingEntity target = mob(2.5, 0.5, false), booted = mob(-2.5, 0.5, false), far = mob(-2.5, -3, false);
		booted.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.HEAVY_BOOTS.get()));
		// A block hit with an empty variant adds nothing, so the target stays upright.
		shoot("", 0.5, null);
		assertFalse(isInverted(target));
		shoot("", 0.5, target);
		// booted takes the arrow's 2 damage, but heavy boots prevent the inversion.
		shoot("", 0.5, booted);
		assertEquals(18, booted.m_21223_());
		assertEquals(DURATION_TICKS, GravityStore.getTicks(target));
		assertFalse(isInverted(booted));
		stopInversion(target);
		// The splash at 0.5 reaches the target 2 blocks away. The cloud at -1.5 misses far, about
		// 3.6 blocks off, until far is moved closer.
		shoot("splash", 0.5, null);
		shoot("lingering", -1.5, null);
		tick(5);
		assertTrue(isInverted(target));
		assertFalse(isInverted(far));
		far.m_6034_(-2.5, 1, 1.5);
		tick(2);
		assertTrue(isInverted(far));
	}

	@Test
	void safeLandingSparesTheCeilingHitAndInversionZonesInvert() {
		// The SAFE_LANDING core at z 6 is within 8 blocks of the mob, so the second ceiling hit
		// costs nothing. The INVERSION core at z -30 inverts zoned, about 6 blocks away.
		core(6, SAFE_LANDING);
		core(-30, INVERSION);
		LivingEntity mob = mob(0.5, 0.5, true), zoned = mob(0.5, -25, false);
		tick(30);
		mob.m_6034_(0.5, 1, 0.5);
		tick(30);
		assertEquals(20, mob.m_21223_());
		assertTrue(isInverted(zoned));
	}

	@Test
	void theCoreSavesAndSendsItsTierAndEffectAndItsRendererLightsFourFireColumnsOnceOpen() {
		// A copy with no level and a null state, used only to read the update packet back.
		var core = core(0, NONE);
		var copy = new GravityStructureBlockEntity(core.m_58899_(), null);
		var renderer = ((BlockEntityRendererProvider<GravityStructureBlockEntity>) BlockEntityRenderers.PROVIDERS
				.get(ModBlocks.GRAVITY_ANCHOR_CORE_ENTITY.get())).m_173570_(null);
		Map<RenderType, VertexConsumer> buffers = new HashMap<>();
		PoseStack pose = new PoseStack();
		// Before any effect is set the core is closed, so the fire buffer is never requested.
		renderer.m_6922_(core, 0.5f, pose, t -> buffers.computeIfAbsent(t, k -> new VertexConsumer()), 0, 0);
		RenderType fire = RenderType.m_110458_(Compat.modRl("textures/effect/gravity_fire.png"));
		assertFalse(buffers.containsKey(fire));
		core.setEffect(INVERSION);
		core.setTier(3);
		// 25 ticks at 0.05 per tick open the core fully, which takes 20.
		tick(25);
		renderer.m_6922_(core, 0.5f, pose, t -> buffers.computeIfAbsent(t, k -> new VertexConsumer()), 0, 0);
		// Four fire columns of 8 vertices each.
		assertEquals(32, buffers.get(fire).vertices.size());
		float[] glow = buffers.get(RenderType.m_110488_(Compat.modRl("textures/entity/gravity_core/core_glow.png"))).parts.get(7);
		assertEquals(0xD0 / (float) 0xF0, glow[1] / glow[3], 1e-4);
		// The renderer leaves the pose stack at the depth it found.
		assertEquals(1, pose.depth());
		// Reading the update packet's tag carries tier 3 and INVERSION into the copy.
		copy.m_142466_(core.m_58483_().m_131708_());
		assertEquals("3 INVERSION", copy.getTier() + " " + copy.getEffect());
	}

	@Test
	void theConsoleDeniesLockedEffectsInRedConfirmsOthersForOneCatalystAndUpgradesForTheirCost() {
		GravityStructureBlockEntity core = openConsole();
		assertTrue(click(0, 0).contains(BG + "245 40 150 206 7 11"), "tier I");
		click(65, 25);
		assertTrue(click(50, 82).contains("text 136 79 f06a78 gui.antygravity.console.problem.locked(III)"));
		click(15, 25);
		// Two of DISABLE's catalyst; confirming uses one and leaves one.
		put(0, Items.f_42416_, 2);
		String drawn = click(50, 82);
		assertEquals(DISABLE, core.getEffect());
		assertEquals(1, menu.countIn(0, Items.f_42416_));
		assertTrue(drawn.contains("console.active(gui.antygravity.effect.disable)") && drawn.contains(BG + "136 39 88 206 22 22"));
		List<?> played = Minecraft.m_91087_().m_91106_().played;
		// The last three sounds are deny for the locked confirm, then select, then confirm.
		assertEquals(List.of(ModSounds.CONSOLE_DENY.get(), ModSounds.CONSOLE_SELECT.get(), ModSounds.CONSOLE_CONFIRM.get()), played.subList(played.size() - 3, played.size()));
		// Five blocks cover tier 2's cost of 4, shown as 4/4, while the special item is still
		// missing.
		put(1, ModItems.GRAVITIUM_BLOCK.get(), 5);
		drawn = click(150, 82);
		assertTrue(drawn.contains("text 210 118 1e7a1e 4/4") && drawn.contains("| gui.antygravity.console.cost(4, item.minecraft.diamond, 0, 4)"));
		put(2, Items.f_42415_, 4);
		assertTrue(click(150, 82).contains(BG + "256 40 150 206 7 11"));
		assertEquals(2, core.getTier());
		// Closing returns the leftover catalyst and block to the first two inventory slots.
		player.m_6915_();
		assertEquals(2, player.m_150109_().m_8020_(0).m_41613_() + player.m_150109_().m_8020_(1).m_41613_());
	}

	@Test
	void theConsolesProblemsComeInOrderAndWithoutACoreEverythingIsLocked() {
		GravityStructureBlockEntity core = openConsole();
		assertProblem("no_selection", menu.confirmProblem());
		menu.setSelected(1);
		// Tier 2 unlocks SAFE_LANDING, so the missing catalyst is reported next.
		core.setTier(2);
		assertProblem("no_catalyst(item.minecraft.feather)", menu.confirmProblem());
		core.setEffect(SAFE_LANDING);
		assertProblem("already_active", menu.confirmProblem());
		// Eight blocks meet tier 3's block cost, so the special item is what is still missing.
		put(1, ModItems.GRAVITIUM_BLOCK.get(), 8);
		assertProblem("no_special", menu.upgradeProblem());
		core.setTier(4);
		assertProblem("max_tier", menu.upgradeProblem());
		// With the core removed, the tier reads 0, so all four icons are drawn locked and no_core
		// shows.
		level.m_7471_(core.m_58899_(), false);
		tick(1);
		String drawn = click(0, 0);
		for (int x = 136; x < 230; x += 25) assertTrue(drawn.contains(BG + x + " 39 66 206 22 22"));
		assertTrue(drawn.contains("problem.no_core"));
	}
}
