/*
 * Draws a tab button in three steps: the 22 by 22 node frame from GUI_ELEMENTS, then the item icon
 * inset by 3 pixels, then the button's text to the right, drawn only while the mouse is over it.
 */
package fr.brivitix.guardiangolem.client.gui.components;

import fr.brivitix.guardiangolem.common.utils.LibRessources;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * A 22-pixel tab showing an item; its text shows beside it while the mouse is over it.
 */
public class GuiButtonTab extends GuiButton {

	private static final ResourceLocation ELEMENTS = new ResourceLocation(LibRessources.GUI_ELEMENTS);

	private final ItemStack icon;

	public GuiButtonTab(int id, int x, int y, ItemStack icon, String text) {
		super(id, x, y, 22, 22, text);
		this.icon = icon;
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		// Hidden buttons draw nothing at all, not even their frame.
		if (!this.field_146125_m) {
			return;
		}
		mc.func_110434_K().func_110577_a(ELEMENTS);
		this.func_73729_b(this.field_146128_h, this.field_146129_i, LibRessources.X_UNIFIED_BUTTON_1, LibRessources.Y_UNIFIED_BUTTON_1, 22, 22);
		RenderItem.getInstance().func_82406_b(mc.field_71466_p, mc.func_110434_K(), icon, this.field_146128_h + 3, this.field_146129_i + 3);
		if (this.func_146116_c(mc, mouseX, mouseY)) {
			// The text starts at x + 26, which is 4 pixels past the 22-pixel frame, and 7 pixels
			// down.
			this.func_73731_b(mc.field_71466_p, this.field_146126_j, this.field_146128_h + 26, this.field_146129_i + 7, 16777215);
		}
	}
}
