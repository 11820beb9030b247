package fr.brivitix.guardiangolem.client.gui.components;

import fr.brivitix.guardiangolem.common.utils.LibRessources;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A bar of GUI_ELEMENTS, filled in proportion to a value over its maximum.
 */
public class GuiBarUnified extends Gui {

	private static final ResourceLocation ELEMENTS = new ResourceLocation(LibRessources.GUI_ELEMENTS);

	private final int x;
	private final int y;
	private final int width;
	private final int bar;
	private final double scale;
	private int filled;

	/**
	 * @param bar the row of the bar in GUI_ELEMENTS, with its empty bar 5 pixels above
	 */
	public GuiBarUnified(int x, int y, int width, int bar, double scale) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.bar = bar;
		this.scale = scale;
	}

	public void setScaledBar(int value, int max) {
		// The bar is empty when max is zero or less, and a value over max fills the width and no
		// more. Width 100 with 30 of 120 gives 25 pixels.
		this.filled = max <= 0 ? 0 : Math.min(width, width * value / max);
	}

	public void drawBar() {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(ELEMENTS);
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, 0);
		// Scaling happens after the move, so x and y stay in unscaled screen pixels.
		GL11.glScaled(scale, scale, 1);
		// The empty bar is drawn first and the filled part over it, from the same origin.
		this.func_73729_b(0, 0, 0, bar - 5, width, 5);
		this.func_73729_b(0, 0, 0, bar, filled, 5);
		GL11.glPopMatrix();
	}
}
