// Stand-in for the game's texture manager (Minecraft 1.7.10): binding a texture names it for what is drawn next.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager {

	public void func_110577_a(ResourceLocation location) {
		GL11.boundTexture = location.toString();
	}
}
