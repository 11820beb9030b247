// Stand-in for the game's screen (Minecraft 1.7.10): its size, buttons, clicks and keys.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen extends Gui {

	protected static RenderItem field_146296_j = RenderItem.getInstance();

	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (Object button : field_146292_n) {
			((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	/** Escape closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) {
		if (keyCode == 1) {
			field_146297_k.func_147108_a(null);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			for (Object button : new ArrayList(field_146292_n)) {
				// Unlike the game, no click sound plays here.
				if (((GuiButton) button).func_146116_c(field_146297_k, mouseX, mouseY)) {
					func_146284_a((GuiButton) button);
				}
			}
		}
	}

	protected void func_146284_a(GuiButton button) {
	}

	public void func_146281_b() {
	}

	public void func_73876_c() {
	}

	public boolean func_73868_f() {
		return true;
	}

	public void func_146276_q_() {
		// The game draws this gradient only with a world loaded, else a dirt background; here it
		// always draws it.
		func_73733_a(0, 0, field_146294_l, field_146295_m, -1072689136, -804253680);
	}

	public void click(int mouseX, int mouseY) {
		func_73864_a(mouseX, mouseY, 0);
	}

	public void type(char typedChar, int keyCode) {
		func_73869_a(typedChar, keyCode);
	}
}
