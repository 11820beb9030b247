package fr.brivitix.guardiangolem.common.utils;

import org.lwjgl.opengl.GL11;

/**
 * Drawing helpers of the screens.
 */
public class GuiHelper {

	/**
	 * A line of that colour between two points of the screen.
	 */
	public static void drawLine(int x1, int y1, int x2, int y2, float r, float g, float b) {
		// Texturing is turned off for the plain coloured line and back on afterwards. The colour
		// and the 2-pixel width stay set for whatever is drawn next.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor3f(r, g, b);
		GL11.glLineWidth(2.0F);
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex2d(x1, y1);
		GL11.glVertex2d(x2, y2);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
