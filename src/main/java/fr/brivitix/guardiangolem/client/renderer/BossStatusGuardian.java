package fr.brivitix.guardiangolem.client.renderer;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

/**
 * The last guardian's boss bar: setBossStatus keeps its values, touching nothing of the client (the class extends no
 * client class), so a server call is harmless; the in-game view draws it at the top while its time lasts, one frame
 * less each time.
 */
public class BossStatusGuardian {

	private static final ResourceLocation ICONS = new ResourceLocation("textures/gui/icons.png");

	public static float healthScale;
	public static int statusBarTime;
	public static String bossName;
	public static boolean hasColorModifier;

	public static void setBossStatus(IBossDisplayDataGuardian boss, boolean colorModifier) {
		// Current health over maximum health, so 50 of 200 gives 0.25.
		healthScale = boss.func_110143_aJ() / boss.func_110138_aP();
		// Each call restarts the count, so the bar stays up for 100 frames after the last call.
		statusBarTime = 100;
		bossName = boss.func_145748_c_().func_150254_d();
		hasColorModifier = colorModifier;
	}

	@SubscribeEvent
	public void renderBossHealth(RenderGameOverlayEvent event) {
		if (bossName == null || statusBarTime <= 0) {
			return;
		}
		// The count drops by one per overlay event, and the bar disappears when it reaches zero.
		--statusBarTime;
		Minecraft mc = Minecraft.func_71410_x();
		FontRenderer fr = mc.field_71466_p;
		// The bar is 182 pixels wide and centred: half the screen width minus 91.
		int x = mc.field_71443_c / 2 - 91;
		int fill = (int) (healthScale * 183.0F);
		Gui gui = new Gui();

		mc.func_110434_K().func_110577_a(ICONS);
		if (hasColorModifier) {
			GL11.glColor3f(1.0F, 0.5F, 0.5F);
		}
		gui.func_73729_b(x, 12, 0, 74, 182, 5);
		if (fill > 0) {
			gui.func_73729_b(x, 12, 0, 79, fill, 5);
		}
		// The colour is reset so the red tint does not carry over to the name or to later drawing.
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		fr.func_78261_a(bossName, mc.field_71443_c / 2 - fr.func_78256_a(bossName) / 2, 2, 16777215);
	}
}
