/*
 * Shows a 176 by 150 settings panel with five fixed captions, four value texts computed from the
 * player by VeilP1ReturnProcedure through VeilP4RetrunProcedure, and five 25 by 20 buttons indexed
 * 0 to 4. The constructor copies world, position and player from VeilSettingGUIMenu. m_7856_
 * places the buttons against the panel origin and stores them in the guistate map shared with that
 * menu. Each click sends a VeilSettingGUIButtonMessage with its index and x, y, z to the server,
 * and also calls handleButtonAction on the client with the same values.
 */
package net.mcreator.jujutsufin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.mcreator.jujutsufin.network.VeilSettingGUIButtonMessage;
import net.mcreator.jujutsufin.procedures.VeilP1ReturnProcedure;
import net.mcreator.jujutsufin.procedures.VeilP2ReturnProcedure;
import net.mcreator.jujutsufin.procedures.VeilP3ReturnProcedure;
import net.mcreator.jujutsufin.procedures.VeilP4RetrunProcedure;
import net.mcreator.jujutsufin.world.inventory.VeilSettingGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VeilSettingGUIScreen extends AbstractContainerScreen<VeilSettingGUIMenu> {
	/**
	 * This map is static and is the same object as VeilSettingGUIMenu.guistate. Each m_7856_ puts
	 * the new buttons under "button:" keys, replacing any earlier entries.
	 */
	private final static HashMap<String, Object> guistate = VeilSettingGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public VeilSettingGUIScreen(VeilSettingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The height of 150 leaves room for the bottom row of buttons, which spans y 117 to 137.
		// The texture is drawn at this full size.
		this.f_97727_ = 150;
	}
	private static final ResourceLocation texture = new ResourceLocation("jujutsufin:textures/screens/veil_setting_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ draws before the base pass and m_280072_ after it, so each layer covers what
		// was drawn earlier.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true stops the base handler from also processing Escape.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These are the captions for three rows at y 28, 54 and 80 in the left column. The
		// matching value texts below use the same y values at x 148.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsufin.veil_setting_gui.label_allow_jujutsu_sorcerers"), 6, 28, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsufin.veil_setting_gui.label_allow_cursed_spirits"), 6, 54, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsufin.veil_setting_gui.label_allow_curse_users"), 6, 80, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsufin.veil_setting_gui.label_disallow_specific_technique"), 18, 102, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsufin.veil_setting_gui.label_veil_settings"), 54, 4, -16777216, false);
		// The value texts are recomputed from the player on every label pass, so they show
		// whatever the procedures return at draw time. x 148 lies inside the 143 to 168 span of
		// the right-hand buttons.
		guiGraphics.m_280056_(this.f_96547_,

				VeilP1ReturnProcedure.execute(entity),

				148, 28, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_,

				VeilP2ReturnProcedure.execute(entity),

				148, 54, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_,

				VeilP3ReturnProcedure.execute(entity),

				148, 80, -16777216, false);
		// The fourth value sits at 38, 122 on the bottom row. It falls between button 1, at x 9 to
		// 34, and button 0, at x 143 to 168, both spanning y 117 to 137.
		guiGraphics.m_280056_(this.f_96547_,

				VeilP4RetrunProcedure.execute(entity),

				38, 122, -16777216, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Index order differs from the layout. Buttons 2, 3 and 4 stand at y 23, 49 and 75 beside
		// the rows at 28, 54 and 80, while buttons 0 and 1 share the bottom row at y 117. With the
		// panel at 100, 50, this button covers x 243 to 268 and y 167 to 187.
		button_empty = Button.m_253074_(Component.m_237115_("gui.jujutsufin.veil_setting_gui.button_empty"), e -> {
			// The click is sent to the server and also run locally with the client's player, so
			// both sides handle the same index and position.
			JujutsufinMod.PACKET_HANDLER.sendToServer(new VeilSettingGUIButtonMessage(0, x, y, z));
			VeilSettingGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 143, this.f_97736_ + 117, 25, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);

		button_empty1 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.veil_setting_gui.button_empty1"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new VeilSettingGUIButtonMessage(1, x, y, z));
			VeilSettingGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + 117, 25, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);

		button_empty2 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.veil_setting_gui.button_empty2"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new VeilSettingGUIButtonMessage(2, x, y, z));
			VeilSettingGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 143, this.f_97736_ + 23, 25, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);

		button_empty3 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.veil_setting_gui.button_empty3"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new VeilSettingGUIButtonMessage(3, x, y, z));
			VeilSettingGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 143, this.f_97736_ + 49, 25, 20).m_253136_();
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);

		button_empty4 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.veil_setting_gui.button_empty4"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new VeilSettingGUIButtonMessage(4, x, y, z));
			VeilSettingGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 143, this.f_97736_ + 75, 25, 20).m_253136_();
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
