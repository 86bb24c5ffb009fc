/*
 * Shows a 176 by 166 panel with a title label and six buttons, each bound to an index from 0 to 5.
 * The constructor copies the world, block position and player from the CustomTechMenu. m_7856_
 * builds the buttons relative to the panel origin f_97735_, f_97736_ and stores each one in the
 * guistate map, which the screen shares statically with CustomTechMenu. A click sends a
 * CustomTechButtonMessage carrying the index and x, y, z to the server, and also runs
 * CustomTechButtonMessage.handleButtonAction on the client with the same values.
 */
package net.mcreator.jujutsufin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.mcreator.jujutsufin.network.CustomTechButtonMessage;
import net.mcreator.jujutsufin.world.inventory.CustomTechMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CustomTechScreen extends AbstractContainerScreen<CustomTechMenu> {
	/**
	 * This is the same map object as CustomTechMenu.guistate, so anything put here is visible
	 * through the menu class. Keys are "button:" plus the field name, and a repeated m_7856_
	 * replaces the earlier entries with the new Button objects.
	 */
	private final static HashMap<String, Object> guistate = CustomTechMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu. The button callbacks capture these values and send
	 * them unchanged with every click.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_kenjaku;
	Button button_kenjaku1;
	Button button_kenjaku2;
	Button button_kenjaku3;
	Button button_kenjaku4;
	Button button_kenjaku5;

	public CustomTechScreen(CustomTechMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This is the panel size. m_7286_ draws the texture at exactly this size, and every button
		// offset falls inside it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("jujutsufin:textures/screens/custom_tech.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The calls are ordered so that m_280273_ draws before the base screen pass and m_280072_
		// draws after it, each layering over what came before.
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
			// Returning true after m_6915_ keeps Escape from reaching the base key handler.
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
		// The label coordinates 44, 4 are given without the f_97735_/f_97736_ offset that the
		// button positions add.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsufin.custom_tech.label_custom_techniques"), 44, 4, -16777216, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Indexes do not follow screen order. The left column, from the top (y 18, 43, 68, 94,
		// 130), holds indexes 0, 2, 4, 5 and 3, while index 1 sits at x 98 on the bottom row
		// beside 3. With the panel at 100, 50, this button covers x 116 to 177 and y 68 to 88.
		button_kenjaku = Button.m_253074_(Component.m_237115_("gui.jujutsufin.custom_tech.button_kenjaku"), e -> {
			// The click is both sent to the server and handled locally with the client's player,
			// so handleButtonAction runs on each side for the same index and position.
			JujutsufinMod.PACKET_HANDLER.sendToServer(new CustomTechButtonMessage(0, x, y, z));
			CustomTechButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 18, 61, 20).m_253136_();
		guistate.put("button:button_kenjaku", button_kenjaku);
		this.m_142416_(button_kenjaku);

		button_kenjaku1 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.custom_tech.button_kenjaku1"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new CustomTechButtonMessage(1, x, y, z));
			CustomTechButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 98, this.f_97736_ + 130, 61, 20).m_253136_();
		guistate.put("button:button_kenjaku1", button_kenjaku1);
		this.m_142416_(button_kenjaku1);

		button_kenjaku2 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.custom_tech.button_kenjaku2"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new CustomTechButtonMessage(2, x, y, z));
			CustomTechButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 43, 61, 20).m_253136_();
		guistate.put("button:button_kenjaku2", button_kenjaku2);
		this.m_142416_(button_kenjaku2);

		button_kenjaku3 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.custom_tech.button_kenjaku3"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new CustomTechButtonMessage(3, x, y, z));
			CustomTechButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 130, 61, 20).m_253136_();
		guistate.put("button:button_kenjaku3", button_kenjaku3);
		this.m_142416_(button_kenjaku3);

		button_kenjaku4 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.custom_tech.button_kenjaku4"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new CustomTechButtonMessage(4, x, y, z));
			CustomTechButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 68, 61, 20).m_253136_();
		guistate.put("button:button_kenjaku4", button_kenjaku4);
		this.m_142416_(button_kenjaku4);

		button_kenjaku5 = Button.m_253074_(Component.m_237115_("gui.jujutsufin.custom_tech.button_kenjaku5"), e -> {
			JujutsufinMod.PACKET_HANDLER.sendToServer(new CustomTechButtonMessage(5, x, y, z));
			CustomTechButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 94, 61, 20).m_253136_();
		guistate.put("button:button_kenjaku5", button_kenjaku5);
		this.m_142416_(button_kenjaku5);
	}
}
