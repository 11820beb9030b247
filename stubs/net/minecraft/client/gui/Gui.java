// Stand-in for the game's drawing base (Minecraft 1.7.10): textured and coloured rectangles and text.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		GL11.record("rect " + GL11.at(x, y) + " " + GL11.size(width, height) + " " + GL11.boundTexture + " from " + u + "," + v);
	}

	/**
	 * Records only the box's place and size, ignoring both colours, which the game fills as a
	 * gradient.
	 */
	protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
		GL11.record("box " + GL11.at(left, top) + " " + GL11.size(right - left, bottom - top));
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		font.func_78261_a(text, x, y, color);
	}
}
