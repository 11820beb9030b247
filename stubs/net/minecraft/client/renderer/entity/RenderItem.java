// Stand-in for the game's item renderer (Minecraft 1.7.10): records the item drawn and its place.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem {

	private static final RenderItem INSTANCE = new RenderItem();

	public static RenderItem getInstance() {
		return INSTANCE;
	}

	/**
	 * The count is recorded here. The game draws it with a separate overlay call.
	 */
	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
		if (stack != null) {
			GL11.record("item " + GL11.at(x, y) + " " + stack.func_77973_b().registryName + (stack.field_77994_a > 1 ? " x" + stack.field_77994_a : ""));
		}
	}
}
