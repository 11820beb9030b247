// Stand-in for the game's font renderer (Minecraft 1.7.10): six pixels a character, text recorded where it is drawn.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer {

	public int func_78256_a(String text) {
		return 6 * text.replaceAll("\u00a7.", "").length();
	}

	public int func_78261_a(String text, int x, int y, int color) {
		GL11.record("text " + GL11.at(x, y) + " \"" + text + "\"");
		return x + func_78256_a(text);
	}
}
