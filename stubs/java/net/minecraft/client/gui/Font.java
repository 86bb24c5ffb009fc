// Stand-in for the game's Font: measures text at a fixed six pixels per character.
package net.minecraft.client.gui;

public class Font {
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
