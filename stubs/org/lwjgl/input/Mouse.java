// Stand-in for the mouse (LWJGL 2): its buttons are what the start presses.
package org.lwjgl.input;

public class Mouse {

	public static boolean leftButtonDown;

	/**
	 * Any button but 0 always reads as up here.
	 */
	public static boolean isButtonDown(int button) {
		return button == 0 && leftButtonDown;
	}
}
