/*
 * Shows a 176 by 100 panel with three text rows, produced from the player by Tech1ReturnProcedure,
 * Tech2ReturnProcedure and Tech3ReturnProcedure, each beside a small 25 by 20 button. The
 * constructor copies world, position and player from KenjakuTechniquesMenu. m_7856_ creates the
 * buttons against the panel origin and records them in the guistate map shared with that menu. A
 * click sends a KenjakuTechniquesButtonMessage with its index and x, y, z to the server, and also
 * runs handleButtonAction locally with the same values.
 */
package net.mcreator.jujutsufin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.mcreator.jujutsufin.network.KenjakuTechniquesButtonMessage;
import net.mcreator.jujutsufin.procedures.Tech1ReturnProcedure;
import net.mcreator.jujutsufin.procedures.Tech2ReturnProcedure;
import net.mcreator.jujutsufin.procedures.Tech3ReturnProcedure;
import net.mcreator.jujutsufin.world.inventory.KenjakuTechniquesMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KenjakuTechniquesScreen extends AbstractContainerScreen<KenjakuTechniquesMenu> {
	/**
	 * This map is static and shared with KenjakuTechniquesMenu. Entries are keyed "button:" plus
	 * the field name and are overwritten on each run of m_7856_.
	 */
	private final static HashMap<String, Object> guistate = KenjakuTechniquesMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;

	public KenjakuTechniquesScreen(KenjakuTechniquesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// This panel is shorter than on the other screens. The texture is drawn at this 176 by 100
		// size.
		this.f_97727_ = 100;
	}
	private static final ResourceLocation texture = new ResourceLocation("jujutsufin:textures/screens/kenjaku_techniques.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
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
			// Returning true here stops the base handler from also processing Escape.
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
		// All three procedures are called on every label pass, so the text is whatever they return
		// at draw time rather than a value fixed when the screen opened. The rows sit at y 72, 46
		// and 21 relative to the panel, with no f_97735_/f_97736_ offset added.
		guiGraphics.m_280056_(this.f_96547_,

				Tech3ReturnProcedure.execute(entity),

				9, 72, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_,

				Tech2ReturnProcedure.execute(entity),

				9, 46, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_,

				Tech1ReturnProcedure.execute(entity),

				9, 21, -16777216, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Indexes run from bottom to top. Button 0, at y 67, spans 67 to 87 and sits beside the
		// Tech3 row at y 72. Button 1 (41 to 61) sits beside the Tech2 row at 46, and button 2 (15
		// to 35) beside the Tech1 row at 21.
		button_empty = Button.m_253074_(Component.m_237115_("gui.jujutsufin.kenjaku_techniques.button_empty"), e -> {
			// The click is sent to the server and also handled locally with the same index and
			// position, so the action runs on both sides.
			JujutsufinMod.PACKET_HANDLER.sendToServer(new KenjakuTechniquesButtonMessage(0, x, y, z));
			KenjakuTechniquesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 140, this.f_97736_ + 67, 25, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);

		button_empty1 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.kenjaku_techniques.button_empty1"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new KenjakuTechniquesButtonMessage(1, x, y, z));
			KenjakuTechniquesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 140, this.f_97736_ + 41, 25, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);

		button_empty2 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.kenjaku_techniques.button_empty2"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new KenjakuTechniquesButtonMessage(2, x, y, z));
			KenjakuTechniquesButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 140, this.f_97736_ + 15, 25, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
	}
}
