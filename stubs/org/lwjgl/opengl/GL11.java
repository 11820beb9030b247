// Stand-in for the renderer (LWJGL 2's OpenGL 1.1): it draws nothing; it keeps the matrix stack and records what a
// frame draws (text, textured rectangles, items, lines) at its place on the screen, so that a frame can be printed.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class GL11 {

	public static final int GL_LIGHTING = 0x0B50;
	public static final int GL_BLEND = 0x0BE2;
	public static final int GL_COLOR_MATERIAL = 0x0B57;
	public static final int GL_TEXTURE_2D = 0x0DE1;
	public static final int GL_LINES = 0x0001;

	/** What the current frame has drawn, one line an element. */
	public static final List<String> FRAME = new ArrayList<String>();
	public static String boundTexture = "";

	/** x and y offsets, then x and y scales. */
	private static double[] matrix = {0, 0, 1, 1};
	private static final Deque<double[]> stack = new ArrayDeque<double[]>();
	private static float red = 1, green = 1, blue = 1;
	private static final List<String> vertices = new ArrayList<String>();

	public static String at(double x, double y) {
		return Math.round(matrix[0] + matrix[2] * x) + "," + Math.round(matrix[1] + matrix[3] * y);
	}

	public static String size(double width, double height) {
		return Math.round(matrix[2] * width) + "x" + Math.round(matrix[3] * height);
	}

	public static void record(String element) {
		FRAME.add(element);
	}

	public static void glPushMatrix() {
		stack.push(matrix.clone());
	}

	/**
	 * Popping an empty stack throws here; OpenGL only flags a stack underflow.
	 */
	public static void glPopMatrix() {
		matrix = stack.pop();
	}

	public static void glTranslated(double x, double y, double z) {
		matrix[0] += matrix[2] * x;
		matrix[1] += matrix[3] * y;
	}

	public static void glScaled(double x, double y, double z) {
		matrix[2] *= x;
		matrix[3] *= y;
	}

	public static void glColor3f(float r, float g, float b) {
		red = r;
		green = g;
		blue = b;
	}

	public static void glColor4d(double r, double g, double b, double a) {
		glColor3f((float) r, (float) g, (float) b);
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}

	public static void glDepthMask(boolean flag) {
	}

	public static void glLineWidth(float width) {
	}

	/**
	 * The mode is ignored: glEnd always pairs the vertices into lines.
	 */
	public static void glBegin(int mode) {
		vertices.clear();
	}

	public static void glVertex2d(double x, double y) {
		vertices.add(at(x, y));
	}

	public static void glEnd() {
		for (int i = 0; i + 1 < vertices.size(); i += 2) {
			record("line " + vertices.get(i) + " to " + vertices.get(i + 1) + " colour " + red + "," + green + "," + blue);
		}
	}
}
