package fr.brivitix.guardiangolem.client;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * Client drawing helpers.
 */
public class Utils extends Gui {

	public static final Utils INSTANCE = new Utils();

	/**
	 * A tooltip box with its lines beside the mouse, moved left or up where it would leave the screen.
	 */
	public void drawHoveringText(List<String> lines, int x, int y, int width, int height, int maxWidth, FontRenderer font) {
		int boxWidth = 0;
		for (String line : lines) {
			boxWidth = Math.max(boxWidth, font.func_78256_a(line));
		}
		// Lines are 10 pixels apart and the last needs no gap below it, so 3 lines give a box 28
		// pixels high.
		int boxHeight = lines.size() * 10 - 2;
		int left = x + 12;
		int top = y - 12;
		// A box that would pass the right edge moves to the left of the mouse. One that would pass
		// the bottom is pulled up; nothing moves it down.
		if (left + boxWidth + 4 > width) {
			left = x - 16 - boxWidth;
		}
		if (top + boxHeight + 6 > height) {
			top = height - boxHeight - 6;
		}
		this.func_73733_a(left - 3, top - 3, left + boxWidth + 3, top + boxHeight + 3, -267386864, -267386864);
		for (int i = 0; i < lines.size(); i++) {
			font.func_78261_a(lines.get(i), left, top + i * 10, -1);
		}
	}
}
