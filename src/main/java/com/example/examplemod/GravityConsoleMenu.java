/*
 * Container menu for the gravity console: three console slots for catalyst, gravitium blocks and
 * the tier's special item, above the player inventory. The server copy is its own ContainerData
 * and reads tier and effect live from the nearest core within CORE_REACH. The client copy has a
 * null level and only the position from the buffer. It mirrors the three values through a
 * SimpleContainerData that the registered data slots keep in step. Before m_6366_ consumes items
 * and changes the core, it runs confirmProblem or upgradeProblem again.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

// Меню гравиконсоли: эффект ядра за катализатор и прокачка уровня.
public class GravityConsoleMenu extends AbstractContainerMenu implements ContainerData {
    /**
     * Each position is both a select id, 0..3, and a CATALYSTS index. The ordinal of each entry is
     * one higher than its position, because NONE is ordinal 0.
     */
    public static final GravityStructureEffect[] EFFECTS = {GravityStructureEffect.DISABLE,
            GravityStructureEffect.SAFE_LANDING, GravityStructureEffect.INVERSION, GravityStructureEffect.FILTRATION};
    /**
     * The squared reach, 16, limits which cores the console can find; the test puts its core 2
     * blocks away.
     */
    private static final double CORE_REACH = 4.0;

    // Catalysts by EFFECTS index; costs by the next tier (2..4).
    private static final Item[] CATALYSTS = {Items.f_42416_, Items.f_42402_, Items.f_42584_, Items.f_42451_};
    /**
     * Indexed by the tier being reached. Entries 0 and 1 stay null because upgrades only ever
     * reach tiers 2..4.
     */
    private static final Item[] SPECIAL_FOR_TIER = {null, null, Items.f_42415_, Items.f_42418_, Items.f_42686_};
    /**
     * Indexed directly by tier, so callers must keep n within 0..4.
     */
    private static final String[] ROMAN = {"0", "I", "II", "III", "IV"};

    /** Null in the client's copy, which reads tier (0: no core), effect and selection (-1: none) from data. */
    private final Level level;
    private final BlockPos pos;
    /**
     * The menu owns these slots, since the console block has no block entity. That is why m_6877_
     * hands their items back.
     */
    private final SimpleContainer console = new SimpleContainer(3);
    private final ContainerData data;
    /**
     * The server-side selection. Data index 2 reads and writes this field.
     */
    private int selected;

    public GravityConsoleMenu(int id, Inventory inventory, FriendlyByteBuf buf) {
        // Client constructor. Only the console position comes from the buffer, and the null level
        // marks this instance as the mirror.
        this(id, inventory, null, buf.m_130135_());
    }

    public GravityConsoleMenu(int id, Inventory inventory, Level level, BlockPos pos) {
        super(ModBlocks.GRAVITY_CONSOLE_MENU.get(), id);
        this.level = level;
        this.pos = pos;
        // With a null level, values come from a plain three-int store filled by sync. Otherwise
        // this menu computes them itself.
        this.data = level == null ? new SimpleContainerData(3) : this;
        // Starts with no selection, -1. On the server this sets selected; on the client it sets
        // the local store.
        data.m_8050_(2, -1);
        m_38897_(new Slot(console, 0, 26, 81));
        m_38897_(new Slot(console, 1, 86, 81));
        m_38897_(new Slot(console, 2, 118, 81));
        // Adds 36 player slots in screen order. i 0..26 map to inventory 9..35 in three rows from
        // y 122, and i 27..35 wrap to hotbar 0..8 at y 180. For example, i 27 gives (27+9)%36 = 0
        // at x 8.
        for (int i = 0; i < 36; i++) m_38897_(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 122 + i / 9 * 18 : 180));
        // Registering the data is what carries tier, effect and selection to the client copy,
        // which has no level to read a core from.
        m_38884_(data);
    }

    /** The server's data, read from the nearest core. */
    @Override
    public int m_6413_(int index) {
        // Index 2 is always the selection. Without a core in reach, tier and effect both read 0,
        // and the console treats tier 0 as no core.
        GravityStructureBlockEntity core = core();
        return index == 2 ? selected : core == null ? 0 : index == 0 ? core.getTier() : core.getEffect().ordinal();
    }

    @Override
    public void m_8050_(int index, int value) {
        // Only the selection can be written. Tier and effect change only through the core.
        if (index == 2) selected = value;
    }

    @Override
    public int m_6499_() {
        return 3;
    }

    private GravityStructureBlockEntity core() {
        // The client copy never looks up a core and relies on synced data instead.
        return level == null ? null : GravityStructureManager.nearestCore(level, pos, CORE_REACH);
    }

    public int getTier() {
        return data.m_6413_(0);
    }

    public int getEffectOrdinal() {
        return data.m_6413_(1);
    }

    public int getSelected() {
        return data.m_6413_(2);
    }

    public void setSelected(int index) {
        data.m_8050_(2, index);
    }

    public int countIn(int slot, Item item) {
        // Slot indices are menu slots, so 0..2 are the console. A stack of any other item counts
        // as 0.
        ItemStack stack = f_38839_.get(slot).m_7993_();
        return stack.m_41720_() == item ? stack.m_41613_() : 0;
    }

    public MutableComponent confirmProblem() {
        // Checks run in a fixed order and the first failure wins; null means the effect may be
        // applied. For example, tier 2 with selection 2 (INVERSION, minLevel 3) yields locked with
        // III.
        int sel = getSelected();
        if (getTier() == 0) return problem("no_core");
        if (sel < 0) return problem("no_selection");
        GravityStructureEffect effect = EFFECTS[sel];
        if (getTier() < effect.minLevel()) return problem("locked", roman(effect.minLevel()));
        if (getEffectOrdinal() == effect.ordinal()) return problem("already_active");
        if (countIn(0, catalystFor(effect)) < 1) return problem("no_catalyst", new ItemStack(catalystFor(effect)).m_41786_());
        return null;
    }

    public MutableComponent upgradeProblem() {
        // next is the tier the upgrade would reach. Tier 0 gives next 1, meaning no core. Tier 2
        // gives next 3, which needs 8 gravitium blocks in slot 1 and 2 of SPECIAL_FOR_TIER[3] in
        // slot 2.
        int next = getTier() + 1;
        if (next == 1) return problem("no_core");
        if (next > 4) return problem("max_tier");
        if (countIn(1, ModItems.GRAVITIUM_BLOCK.get()) < blocksForTier(next)) return problem("no_blocks");
        if (countIn(2, specialForTier(next)) < specialCount(next)) return problem("no_special");
        return null;
    }

    private static MutableComponent problem(String key, Object... args) {
        // All problems share one key prefix, with the args passed into the translation.
        return Compat.translatable("gui.antygravity.console.problem." + key, args);
    }

    // 0..3 select, 50 confirms, 100 upgrades.
    @Override
    public boolean m_6366_(Player player, int id) {
        // An id whose checks fail drops to the last branch and returns false, so nothing is
        // consumed.
        if (id >= 0 && id < EFFECTS.length) {
            setSelected(id);
        } else if (id == 50 && confirmProblem() == null) {
            // confirmProblem returns null only when it read a nonzero tier, and on the server that
            // comes only from a found core, so core() is not null here.
            console.m_7407_(0, 1);
            core().setEffect(EFFECTS[getSelected()]);
        } else if (id == 100 && upgradeProblem() == null) {
            // next is taken before setTier so the costs match the tier being bought. Going from 1
            // to 2 removes 4 blocks and 4 special items.
            int next = getTier() + 1;
            console.m_7407_(1, blocksForTier(next));
            console.m_7407_(2, specialCount(next));
            core().setTier(next);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Only the server copy moves the three console stacks into the player's inventory. The
        // test sees the leftover catalyst and block come back this way.
        if (level != null) for (int i = 0; i < 3; i++) player.m_150109_().m_36054_(console.m_8016_(i));
    }

    public static Item catalystFor(GravityStructureEffect effect) {
        // Subtracting one maps DISABLE to CATALYSTS[0]. NONE has no catalyst and is not in
        // EFFECTS.
        return CATALYSTS[effect.ordinal() - 1];
    }

    /** 4, 8 and 16 for tiers 2, 3 and 4. */
    public static int blocksForTier(int next) {
        return 1 << next;
    }

    public static Item specialForTier(int next) {
        // Returns null for next below 2. upgradeProblem only asks for 2..4.
        return SPECIAL_FOR_TIER[next];
    }

    /** 4, 2 and 1 for tiers 2, 3 and 4. */
    public static int specialCount(int next) {
        return 16 >> next;
    }

    public static String roman(int n) {
        return ROMAN[n];
    }
}
