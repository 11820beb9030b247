// Stand-in for the game's inventory screen (Minecraft 1.7.10): only its drawing of an entity's model, recorded.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

public class GuiInventory {

	/**
	 * This only records the call. The game renders the model.
	 */
	public static void func_147046_a(int x, int y, int scale, float yaw, float pitch, EntityLivingBase entity) {
		GL11.record("model " + GL11.at(x, y) + " " + entity.getClass().getSimpleName());
	}
}
