/*
 * Draws and drives a four-effect console window: effect selector buttons, a confirm button, an
 * upgrade button, a row of tier crystals, status and hint lines, ghost icons in empty input slots,
 * and tooltips. Every frame reads its state afresh from getters such as getTier(), getSelected(),
 * getEffectOrdinal(), confirmProblem() and upgradeProblem(), so nothing is cached between frames.
 * Drawing, clicking and tooltips all hit-test through region(), so a hovered sprite, a click and a
 * tooltip always refer to the same rectangle. Clicks on effects send ids 0..3, confirm sends 50
 * and upgrade sends 100, each with a local sound.
 */
package com.example.examplemod;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Экран гравиконсоли: выбор эффекта, подтверждение и прокачка уровня.
public class GravityConsoleScreen extends AbstractContainerScreen<GravityConsoleMenu> {

    /**
     * The backdrop and every button, check, lock and crystal sprite share this one 256x256 sheet,
     * which is why the blits below pass 256 as the texture size.
     */
    private static final ResourceLocation BG = Compat.modRl("textures/gui/gravity_console.png");
    /** Иконки четырёх кнопок эффектов (порядок GravityConsoleMenu.EFFECTS). */
    private static final ResourceLocation[] EFFECT_ICONS = {
            Compat.modRl("textures/gui/effect/disable.png"),
            Compat.modRl("textures/gui/effect/safe_landing.png"),
            Compat.modRl("textures/gui/effect/inversion.png"),
            Compat.modRl("textures/gui/effect/filtration.png")
    };
    private static final ResourceLocation UPGRADE_ICON = Compat.modRl("textures/gui/effect/upgrade.png");

    // ---- Геометрия GUI (относительно левого верхнего угла окна) ----
    private static final int BTN = 22;                 // размер кнопки-спрайта
    private static final int BTN_Y = 21;               // ряд селекторов
    /**
     * Index i here is also the index into EFFECT_ICONS and GravityConsoleMenu.EFFECTS and the id
     * sent on click. Buttons sit 25 px apart, which is the 22 px sprite plus a 3 px gap.
     */
    private static final int[] BTN_X = {11, 36, 61, 86};
    /**
     * Crystals are 7 px wide and 11 px apart, leaving 4 px gaps. The last one spans 153..159,
     * inside the R_TIER hit zone of 117..165.
     */
    private static final int[] CRYSTAL_X = {120, 131, 142, 153}; // 7x11, ряд BTN_Y+1
    private static final int CRYSTAL_Y = 22;
    /**
     * The radius label is centred by subtracting half its rendered width from this x.
     */
    private static final int TIER_CENTER_X = 140;      // центр подписи радиуса
    private static final int CONFIRM_X = 46;           // кнопка подтверждения
    private static final int CONFIRM_Y = 78;
    private static final int UPGRADE_X = 146;          // кнопка прокачки уровня
    private static final int UPGRADE_Y = 78;
    private static final int TEXT_X = 11;              // левый край статус/подсказка
    private static final int STATUS_Y = 50;
    private static final int HINT_Y = 61;
    private static final int TEXT_W = 154;

    // ---- Спрайты (ряд v = SPR_Y в BG, текстура 256x256) ----
    private static final int SPR_Y = 206;
    /**
     * Each button state is one 22-px cell along the SPR_Y row, so the u offsets step by BTN.
     * CHECK_U at 110 starts right after the S_ACTIVE cell.
     */
    private static final int S_NORMAL = 0, S_HOVER = 22, S_PRESSED = 44, S_DISABLED = 66, S_ACTIVE = 88;
    private static final int CHECK_U = 110;            // зелёная галка подтверждения
    private static final int CHECK_OFF_U = 126;        // серая галка (подтвердить нельзя)
    private static final int LOCK_U = 142;             // замок поверх кнопки — уровня не хватает
    private static final int CRYSTAL_ON_U = 150;       // горящий кристалл
    private static final int CRYSTAL_OFF_U = 158;      // погасший кристалл

    // ---- Регионы кликов (относительно left/top) ----
    private static final int R_CONFIRM = 4;
    /**
     * The region codes start at 4 so a single int from region() can mean either an effect index
     * 0..3 or one of these; callers therefore test r < 4 before testing these codes.
     */
    private static final int R_UPGRADE = 5;
    private static final int R_TIER = 6;               // зона уровня/кристаллов — только подсказка

    // ---- Палитра текста ----
    private static final int C_LAVENDER = 0xE6BDF5;    // основной тон (уровень/действующий эффект)
    private static final int C_MUTED    = 0x9C8CC0;    // приглушённый
    private static final int C_OK       = 0x8DE86E;    // готово
    private static final int C_BAD      = 0xF06A78;    // ошибка
    private static final int C_HAVE     = 0x1E7A1E;    // зелёный (достаточно)
    private static final int C_LACK     = 0xA02020;    // тёмно-красный (не хватает)

    public GravityConsoleScreen(GravityConsoleMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // drawBackground blits the window backdrop at exactly 176 by 204 using these two fields.
        this.f_97726_ = 176;
        this.f_97727_ = 204;
        this.f_97731_ = 111; // подпись инвентаря игрока
    }

    // --- Хелперы состояния ---
    private boolean locked(int e) { return this.f_97732_.getTier() < GravityConsoleMenu.EFFECTS[e].minLevel(); }
    /**
     * Matches by enum ordinal against getEffectOrdinal(). Like locked(), it indexes EFFECTS
     * directly, so e must be 0..3.
     */
    private boolean active(int e) { return this.f_97732_.getEffectOrdinal() == GravityConsoleMenu.EFFECTS[e].ordinal(); }

    /** Регион под указателем (относительно окна): 0..3 — эффекты, R_* — кнопки и уровень, -1 — пусто. */
    private int region(double mx, double my) {
        // Converts the mouse position into window-relative coordinates so the geometry constants
        // apply. For example, a mouse at left+40, top+30 gives x=40, y=30, which falls inside
        // button 1 (36..57, 21..42) and returns 1.
        double x = mx - this.f_97735_, y = my - this.f_97736_;
        for (int i = 0; i < 4; i++) if (in(x, y, BTN_X[i], BTN_Y, BTN, BTN)) return i;
        if (in(x, y, CONFIRM_X, CONFIRM_Y, BTN, BTN)) return R_CONFIRM;
        if (in(x, y, UPGRADE_X, UPGRADE_Y, BTN, BTN)) return R_UPGRADE;
        // The 49x26 zone spans x 117..165 and y 20..45. It covers the crystals and the radius
        // label drawn at y+37; it exists only to show a tooltip.
        if (in(x, y, 117, 20, 49, 26)) return R_TIER;
        return -1;
    }

    private static boolean in(double x, double y, int rx, int ry, int w, int h) {
        // The bounds are half-open, so the right and bottom edges are outside. Button 0 covers x
        // 11..32, and x=33 matches nothing, so two touching rectangles can never both claim a
        // point.
        return x >= rx && x < rx + w && y >= ry && y < ry + h;
    }

    /**
     * The method does nothing, not even play a sound, when either reference is null. Otherwise the
     * sound plays first and then id is passed with f_38840_ to m_105208_.
     */
    private void click(int id, SoundEvent sound) {
        if (this.f_96541_ == null || this.f_96541_.f_91072_ == null) return;
        uiSound(sound);
        this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, id);
    }

    /** Проигрывает UI-звук локально. */
    private void uiSound(SoundEvent sound) {
        if (this.f_96541_ == null) return;
        this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(sound, 1.0F));
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        // Only button 0 is examined. Other buttons, and left clicks outside every region, fall
        // through to the superclass at the end.
        if (button == 0) {
            int r = region(mx, my);
            if (r >= 0 && r < 4) {
                // The selection changes locally even for a locked effect. The id is still sent,
                // and only the sound differs, deny instead of select.
                this.f_97732_.setSelected(r);
                click(r, locked(r) ? ModSounds.CONSOLE_DENY.get() : ModSounds.CONSOLE_SELECT.get());
                return true;
            }
            // id кнопок для сервера: 50 — подтверждение, 100 — прокачка
            if (r == R_CONFIRM) {
                // Id 50 is sent only when confirmProblem() is null. Otherwise nothing leaves the
                // client and only the deny sound plays. Either way the method returns true so the
                // superclass never sees the click.
                if (this.f_97732_.confirmProblem() == null) click(50, ModSounds.CONSOLE_CONFIRM.get());
                else uiSound(ModSounds.CONSOLE_DENY.get());
                return true;
            }
            if (r == R_UPGRADE) {
                // Upgrade follows the same rule as confirm: id 100 goes out only when
                // upgradeProblem() is null.
                if (this.f_97732_.upgradeProblem() == null) click(100, ModSounds.CONSOLE_CONFIRM.get());
                else uiSound(ModSounds.CONSOLE_DENY.get());
                return true;
            }
        }
        return super.m_6375_(mx, my, button);
    }

    // ---- Фон и динамика ----
    private void drawBackground(Gfx g, int mx, int my) {
        final int x = this.f_97735_, y = this.f_97736_;
        // Hover is resolved once per frame and reused for every button's sprite choice.
        final int hov = region(mx, my);
        final int sel = this.f_97732_.getSelected();

        g.blit(BG, x, y, 0, 0, this.f_97726_, this.f_97727_, 256); // подложка окна

        // Кнопки эффектов
        for (int i = 0; i < 4; i++) {
            int bx = x + BTN_X[i], by = y + BTN_Y;
            // The sprite priority is locked, then active, then selected, then hovered, then
            // normal. A locked effect that is also active therefore still draws the disabled cell.
            int s = locked(i) ? S_DISABLED : active(i) ? S_ACTIVE : sel == i ? S_PRESSED : hov == i ? S_HOVER : S_NORMAL;
            g.blit(BG, bx, by, s, SPR_Y, BTN, BTN, 256);
            // The 3-px inset centres the 16x16 icon inside the 22x22 button.
            g.blit(EFFECT_ICONS[i], bx + 3, by + 3, 0, 0, 16, 16, 16);
            if (locked(i)) {
                // The translucent fill covers just the icon area. The 7x9 lock at offset (14,12)
                // ends at (21,21), still inside the button.
                g.fill(bx + 3, by + 3, bx + 19, by + 19, 0xB0170F2E); // темнение иконки
                g.blit(BG, bx + 14, by + 12, LOCK_U, SPR_Y, 7, 9, 256); // замок поверх
            }
        }

        // Уровень: 4 кристалла (горят по уровню) + радиус
        int tier = this.f_97732_.getTier();
        for (int i = 0; i < 4; i++) {
            // The first tier crystals light up. Tier 2 lights indexes 0 and 1, tier 0 lights none,
            // and any tier of 4 or more lights all four.
            g.blit(BG, x + CRYSTAL_X[i], y + CRYSTAL_Y, tier > i ? CRYSTAL_ON_U : CRYSTAL_OFF_U, SPR_Y, 7, 11, 256);
        }
        if (tier > 0) {
            Component range = Compat.translatable("gui.antygravity.console.range_short", GravityStructureManager.radiusForTier(tier));
            // Centring subtracts half the text width. A 30-px label is therefore drawn from x+125.
            g.text(range, x + TIER_CENTER_X - this.f_96547_.m_92852_(range) / 2, y + 37, C_LAVENDER);
        }

        // Строка состояния: действующий эффект или «нет эффекта»
        var ord = this.f_97732_.getEffectOrdinal();
        // An ordinal outside the enum range, such as a negative one, falls back to NONE instead of
        // throwing.
        GravityStructureEffect cur = ord >= 0 && ord < GravityStructureEffect.values().length
                ? GravityStructureEffect.values()[ord] : GravityStructureEffect.NONE;
        Component status = cur == GravityStructureEffect.NONE
                ? Compat.translatable("gui.antygravity.console.none")
                : Compat.translatable("gui.antygravity.console.active", Compat.rgb(Compat.translatable(cur.key()), cur.color()));
        g.textClipped(status, x + TEXT_X, y + STATUS_Y, cur == GravityStructureEffect.NONE ? C_MUTED : C_LAVENDER);

        // Подсказка подтверждения: готово или что мешает
        MutableComponent problem = this.f_97732_.confirmProblem();
        if (problem == null) {
            g.textClipped(Compat.translatable("gui.antygravity.console.hint.ready"), x + TEXT_X, y + HINT_Y, C_OK);
        } else {
            // The hint turns red only when the selected effect is locked; every other problem is
            // drawn muted. The range check keeps a negative or missing selection away from
            // locked().
            boolean bad = sel >= 0 && sel <= 3 && locked(sel);
            g.textClipped(problem, x + TEXT_X, y + HINT_Y, bad ? C_BAD : C_MUTED);
        }

        // Кнопка подтверждения (зелёная галка ↔ серая, если подтвердить нельзя)
        boolean canConfirm = problem == null;
        // The confirm button uses only the disabled, hover and normal cells, never pressed or
        // active.
        g.blit(BG, x + CONFIRM_X, y + CONFIRM_Y, !canConfirm ? S_DISABLED : hov == R_CONFIRM ? S_HOVER : S_NORMAL, SPR_Y, BTN, BTN, 256);
        g.blit(BG, x + CONFIRM_X + 3, y + CONFIRM_Y + 3, canConfirm ? CHECK_U : CHECK_OFF_U, SPR_Y, 16, 16, 256);

        // Кнопка «прокачать уровень» (тускнеет, когда апгрейд невозможен)
        boolean canUpgrade = this.f_97732_.upgradeProblem() == null;
        g.blit(BG, x + UPGRADE_X, y + UPGRADE_Y, !canUpgrade ? S_DISABLED : hov == R_UPGRADE ? S_HOVER : S_NORMAL, SPR_Y, BTN, BTN, 256);
        g.blit(UPGRADE_ICON, x + UPGRADE_X + 3, y + UPGRADE_Y + 3, 0, 0, 16, 16, 16);
        // The upgrade icon always draws and is dimmed by a translucent fill when an upgrade is not
        // possible.
        if (!canUpgrade) g.fill(x + UPGRADE_X + 3, y + UPGRADE_Y + 3, x + UPGRADE_X + 19, y + UPGRADE_Y + 19, 0xB0231646);

        // Счётчики прокачки «есть/нужно»: слот 1 — блоки гравития, слот 2 — особый предмет уровня
        int next = tier + 1;
        // Counters appear only for tiers 1..3, so next is 2..4. For example, tier 2 shows the
        // block and special-item counts required for tier 3. Tier 0 and tier 4 or above show none.
        if (tier >= 1 && next <= 4) {
            counter(g, 1, ModItems.GRAVITIUM_BLOCK.get(),
                    GravityConsoleMenu.blocksForTier(next), x + 86 + 8, y + 100);
            counter(g, 2, GravityConsoleMenu.specialForTier(next), GravityConsoleMenu.specialCount(next),
                    x + 118 + 8, y + 100);
        }

        // «Призрачные» иконки пустых приёмных слотов, затемнённые полупрозрачной плёнкой поверх
        for (int si = 0; si < 3; si++) {
            // The first three slots of f_38839_ are the input slots, indexed 0..2 the same way as
            // ghostFor and slotTooltip.
            Slot s = this.f_97732_.f_38839_.get(si);
            if (s.m_6657_()) continue; // слот занят
            var ghost = ghostFor(si);
            // Slots for which ghostFor has nothing to suggest are skipped.
            if (ghost.m_41619_()) continue;
            int gx = x + s.f_40220_, gy = y + s.f_40221_;
            g.item(ghost, gx, gy);
            // fillOnTop lifts the film above the item just drawn; a plain fill at the same depth
            // would end up under the item.
            g.fillOnTop(gx, gy, gx + 16, gy + 16, 0x998B8B8B);
        }
    }

    /** «есть/нужно»: зелёный — достаточно, красный — не хватает. */
    private void counter(Gfx g, int slot, Item item, int need, int cx, int y) {
        int have = this.f_97732_.countIn(slot, item);
        // The shown count is capped at need, so 7 of 4 reads 4/4, while the colour still compares
        // the real amount.
        Component c = Compat.literal(Math.min(have, need) + "/" + need);
        g.text(c, cx - this.f_96547_.m_92852_(c) / 2, y, have >= need ? C_HAVE : C_LACK);
    }

    /** Подсказки поверх всего. */
    private void drawOverlay(Gfx g, int mx, int my) {
        if (!this.f_97732_.m_142621_().m_41619_()) return; // курсор с предметом — нет подсказок

        List<Component> tip = null;
        int r = region(mx, my);
        // A console region takes precedence; slot hints are built only when no region is hovered
        // and the hovered slot is empty and is one of the first three.
        if (r >= 0) {
            tip = regionTooltip(r);
        } else if (this.f_97734_ != null && !this.f_97734_.m_6657_()) {
            int idx = this.f_97732_.f_38839_.indexOf(this.f_97734_);
            if (idx >= 0 && idx < 3) tip = slotTooltip(idx);
        }
        if (tip != null && !tip.isEmpty()) g.tooltip(tip, mx, my);
    }

    private ItemStack ghostFor(int slotIndex) {
        // Slot 0 suggests the catalyst of the selected effect, slot 1 a gravitium block while tier
        // is below 4, and slot 2 the special item of the next tier up to 4. Any other case returns
        // ItemStack.f_41583_.
        if (slotIndex == 0) {
            int sel = this.f_97732_.getSelected();
            if (sel >= 0 && sel <= 3) return new ItemStack(GravityConsoleMenu.catalystFor(GravityConsoleMenu.EFFECTS[sel]));
        } else if (slotIndex == 1) {
            if (this.f_97732_.getTier() < 4) return new ItemStack(ModItems.GRAVITIUM_BLOCK.get());
        } else if (slotIndex == 2) {
            int next = this.f_97732_.getTier() + 1;
            if (next <= 4) return new ItemStack(GravityConsoleMenu.specialForTier(next));
        }
        return ItemStack.f_41583_;
    }

    private List<Component> regionTooltip(int r) {
        List<Component> l = new ArrayList<>();
        int tier = this.f_97732_.getTier();
        // Callers only pass r >= 0, so r < 4 is an effect index here.
        if (r < 4) {
            GravityStructureEffect e = GravityConsoleMenu.EFFECTS[r];
            l.add(Compat.rgb(Compat.translatable(e.key()), e.color()));
            l.add(Compat.translatable(e.key() + ".desc").m_130940_(ChatFormatting.GRAY));
            l.add(Compat.translatable("gui.antygravity.console.catalyst",
                    new ItemStack(GravityConsoleMenu.catalystFor(e)).m_41786_()).m_130940_(ChatFormatting.DARK_GRAY));
            // Exactly one state line is added, chosen in priority order: locked, then active, then
            // selected, then a click hint.
            if (locked(r)) l.add(Compat.translatable("gui.antygravity.console.locked", GravityConsoleMenu.roman(e.minLevel())).m_130940_(ChatFormatting.RED));
            else if (active(r)) l.add(Compat.translatable("gui.antygravity.console.state.active").m_130940_(ChatFormatting.GOLD));
            else if (this.f_97732_.getSelected() == r)
                l.add(Compat.translatable("gui.antygravity.console.state.selected").m_130940_(ChatFormatting.AQUA));
            else l.add(Compat.translatable("gui.antygravity.console.state.click").m_130940_(ChatFormatting.DARK_GRAY));
        } else if (r == R_CONFIRM) {
            l.add(Compat.translatable("gui.antygravity.console.confirm"));
            MutableComponent p = this.f_97732_.confirmProblem();
            if (p == null) l.add(Compat.translatable("gui.antygravity.console.confirm.cost").m_130940_(ChatFormatting.GRAY));
            else l.add(p.m_130940_(ChatFormatting.RED));
        } else if (r == R_UPGRADE) {
            int next = tier + 1;
            // This uses the same tier 1..3 window as the counters. Outside it, only
            // upgradeProblem() is shown, in gray, and the list may end up holding just the title
            // of nothing if that is null.
            if (tier >= 1 && next <= 4) {
                l.add(Compat.translatable("gui.antygravity.console.upgrade", GravityConsoleMenu.roman(next)));
                l.add(Compat.translatable("gui.antygravity.console.upgrade.range",
                        GravityStructureManager.radiusForTier(tier), GravityStructureManager.radiusForTier(next))
                        .m_130940_(ChatFormatting.GRAY));
                l.add(costLine(1, ModItems.GRAVITIUM_BLOCK.get(), GravityConsoleMenu.blocksForTier(next)));
                l.add(costLine(2, GravityConsoleMenu.specialForTier(next), GravityConsoleMenu.specialCount(next)));
            } else {
                MutableComponent p = this.f_97732_.upgradeProblem();
                if (p != null) l.add(p.m_130940_(ChatFormatting.GRAY));
            }
        } else if (r == R_TIER) {
            l.add(Compat.translatable("gui.antygravity.console.level", GravityConsoleMenu.roman(tier)));
            // The level line is always present, even at tier 0. The radius line is added only once
            // a tier exists.
            if (tier > 0) l.add(Compat.translatable("gui.antygravity.console.range", GravityStructureManager.radiusForTier(tier))
                    .m_130940_(ChatFormatting.GRAY));
        }
        return l;
    }

    private Component costLine(int slot, Item item, int need) {
        int have = this.f_97732_.countIn(slot, item);
        // The arguments are need, the item's name, the capped amount held and need again. Green
        // means the slot already holds enough.
        return Compat.translatable("gui.antygravity.console.cost", need, new ItemStack(item).m_41786_(),
                Math.min(have, need), need).m_130940_(have >= need ? ChatFormatting.GREEN : ChatFormatting.RED);
    }

    /** Подсказка незанятого приёмного слота: что нужно именно сюда. */
    private List<Component> slotTooltip(int idx) {
        List<Component> l = new ArrayList<>();
        int next = this.f_97732_.getTier() + 1;
        if (idx == 0) {
            l.add(Compat.translatable("gui.antygravity.console.slot.catalyst"));
            int sel = this.f_97732_.getSelected();
            // A negative selection means no effect has been chosen, so a generic hint replaces the
            // catalyst requirement.
            if (sel < 0) l.add(Compat.translatable("gui.antygravity.console.slot.catalyst.empty").m_130940_(ChatFormatting.GRAY));
            else l.add(Compat.translatable("gui.antygravity.console.slot.need", 1,
                    new ItemStack(GravityConsoleMenu.catalystFor(GravityConsoleMenu.EFFECTS[sel])).m_41786_())
                    .m_130940_(ChatFormatting.GRAY));
        } else if (idx == 1) {
            l.add(Compat.translatable("gui.antygravity.console.slot.gravitium"));
            // Requirement lines stop once next would pass 4, so at the top tier only the slot
            // title remains.
            if (next <= 4) l.add(Compat.translatable("gui.antygravity.console.slot.need",
                    GravityConsoleMenu.blocksForTier(next), new ItemStack(ModItems.GRAVITIUM_BLOCK.get()).m_41786_())
                    .m_130940_(ChatFormatting.GRAY));
        } else {
            l.add(Compat.translatable("gui.antygravity.console.slot.special"));
            if (next <= 4) l.add(Compat.translatable("gui.antygravity.console.slot.need",
                    GravityConsoleMenu.specialCount(next), new ItemStack(GravityConsoleMenu.specialForTier(next)).m_41786_())
                    .m_130940_(ChatFormatting.GRAY));
        }
        return l;
    }

    @Override
    public void m_6305_(PoseStack g, int mx, int my, float pt) {
        // The order matters: dimming first, then the superclass draw, then console tooltips, so
        // tooltips sit above the window contents.
        m_7333_(g);                      // затемнение фона под окном
        super.m_6305_(g, mx, my, pt);
        drawOverlay(new Gfx(g), mx, my); // подсказки консоли
        m_7025_(g, mx, my);              // ванильные подсказки слотов
    }

    protected void m_7286_(PoseStack g, float pt, int mx, int my) {
        // A new Gfx is built around the pose stack given for this frame.
        drawBackground(new Gfx(g), mx, my);
    }

    /** Обёртка над PoseStack для отрисовки. */
    private final class Gfx {
        private final PoseStack g;
        Gfx(PoseStack g) { this.g = g; }

        void blit(ResourceLocation tex, int x, int y, int u, int v, int w, int h, int texSize) {
            // Shader, white colour, texture and blend are set again on every blit because calls
            // alternate between the sheet and the icon textures. Resetting the colour to white
            // stops an earlier tint from carrying over.
            RenderSystem.m_157427_(GameRenderer::m_172817_);
            RenderSystem.m_157429_(1, 1, 1, 1);
            RenderSystem.m_157456_(0, tex);
            RenderSystem.m_69478_();
            // The same texSize is passed for both dimensions, so each texture drawn here is
            // treated as square.
            GuiComponent.m_93133_(g, x, y, u, v, w, h, texSize, texSize);
        }

        void fill(int x0, int y0, int x1, int y1, int argb) {
            GuiComponent.m_93172_(g, x0, y0, x1, y1, argb);
        }

        /** Заливка, сдвинутая по z поверх нарисованных предметов. */
        void fillOnTop(int x0, int y0, int x1, int y1, int argb) {
            g.m_85836_();
            // The 300-unit z shift is what puts the fill in front of rendered items.
            g.m_85837_(0, 0, 300.0);
            GuiComponent.m_93172_(g, x0, y0, x1, y1, argb);
            // Popping the pose removes the translation so it does not affect anything drawn later.
            g.m_85849_();
        }

        void text(Component c, int x, int y, int rgb) {
            f_96547_.m_92889_(g, c, x, y, rgb);
        }

        /** Подпись в одну строку: только первая строка после переноса по TEXT_W. */
        void textClipped(Component c, int x, int y, int rgb) {
            // The text is wrapped at TEXT_W, 154 px, which is the 176-px window minus 11 px
            // margins on both sides; only the first wrapped line is drawn.
            var lines = f_96547_.m_92923_(c, TEXT_W);
            // An empty wrap result draws nothing instead of failing on get(0).
            if (lines.isEmpty()) return;
            f_96547_.m_92877_(g, lines.get(0), x, y, rgb);
        }

        void item(ItemStack s, int x, int y) {
            Minecraft.m_91087_().m_91291_().m_115203_(s, x, y);
        }

        void tooltip(List<Component> lines, int mx, int my) {
            // Tooltip drawing is handed to the enclosing screen with this frame's pose stack.
            GravityConsoleScreen.this.m_96597_(g, lines, mx, my);
        }
    }
}
