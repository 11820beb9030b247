/*
 * Container screen for ContainerGuardianKeeper that only draws a background texture centred on the
 * screen, sized by the keeper GUI constants; its foreground layer draws nothing.
 */
package fr.brivitix.guardiangolem.client.gui;

import fr.brivitix.guardiangolem.common.containers.ContainerGuardianKeeper;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;
import fr.brivitix.guardiangolem.common.utils.LibRessources;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class GuiGuardianKeeper extends GuiContainer{

	ResourceLocation background = GuardianUtils.GUARDIAN_KEEPER_GUI;
	/**
	 * Fetched at construction; the constructor takes the font renderer from it.
	 */
	Minecraft field_146297_k = Minecraft.func_71410_x();
	ContainerGuardianKeeper container;
	FontRenderer fontRenderer;
	int posX, posY;
	
	public GuiGuardianKeeper(ContainerGuardianKeeper container) {
		super(container);
		this.container = container;
		fontRenderer = field_146297_k.field_71466_p;
	}

	@Override
	public void func_73866_w_() {
		
		super.func_73866_w_();
		
		// Worked out at setup so the background re-centres whenever setup runs with new screen
		// sizes; the drawing below uses the keeper constants directly rather than inherited size
		// fields.
		this.posX = (this.field_146294_l - LibRessources.WIDTH_GUARDIAN_KEEPER_GUI) /2;
		this.posY = (this.field_146295_m - LibRessources.HEIGHT_GUARDIAN_KEEPER_GUI) /2;
		
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		field_146297_k.field_71446_o.func_110577_a(background);
		this.func_73729_b(posX, posY, 0, 0, LibRessources.WIDTH_GUARDIAN_KEEPER_GUI, LibRessources.HEIGHT_GUARDIAN_KEEPER_GUI);
	}

}
