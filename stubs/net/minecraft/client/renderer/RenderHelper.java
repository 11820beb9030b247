// Stand-in for the game's lighting helper (Minecraft 1.7.10): there is no lighting to set.
package net.minecraft.client.renderer;

public class RenderHelper {

	/**
	 * This does nothing, where the game turns on its GUI item lighting.
	 */
	public static void func_74520_c() {
	}
}
