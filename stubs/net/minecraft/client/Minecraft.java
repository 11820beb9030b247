// Stand-in for the game's client (Minecraft 1.7.10): its world, the player at the keyboard, the open screen, and
// what it shows that player.
package net.minecraft.client;

import java.io.PrintStream;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft {

	private static Minecraft theMinecraft;

	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	private final PrintStream out;

	public Minecraft(World world, PrintStream out) {
		this.field_71441_e = world;
		this.out = out;
		theMinecraft = this;
	}

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	/** Shows a screen, or none; closing the screen closes the container that the server had open for this player. */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		field_71462_r = screen;
		// Unlike the game, a null screen never becomes the main menu or the game over screen.
		if (screen != null) {
			screen.func_146280_a(this, field_71443_c, field_71440_d);
		} else if (field_71439_g != null) {
			MinecraftServer.func_71276_C().func_130014_f_().func_72924_a(field_71439_g.func_70005_c_()).field_71070_bA = null;
		}
	}

	/** A line shown to the player, without its formatting codes. */
	public void print(String line) {
		out.println(line.replaceAll("\u00a7.", ""));
	}
}
