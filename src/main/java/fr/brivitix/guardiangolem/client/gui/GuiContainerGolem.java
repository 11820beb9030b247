/*
 * Builds the client screen for a golem's container: a background texture centred on the screen,
 * overlaid with the owner name, three attribute values, a level bar with its text, labels, two
 * item icons, a model of the golem and two icon sprites. One tab button, added at setup, sends
 * CSOpenTree with mode 1 and this golem's entity id to the server. The entity given to the
 * constructor is read on every foreground draw, and the bar built in func_73866_w_ must exist
 * before func_146979_b draws it.
 */
package fr.brivitix.guardiangolem.client.gui;

import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.client.gui.components.GuiBarUnified;
import fr.brivitix.guardiangolem.client.gui.components.GuiButtonTab;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.network.CSOpenTree;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;
import fr.brivitix.guardiangolem.common.utils.LibRessources;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiContainerGolem extends GuiContainer{

	private ResourceLocation back = new ResourceLocation("guardiangolem","textures/gui/golem_GUI.png");
	
	private EntityGolem entity;
	
	/**
	 * Rebuilt on every setup call and refilled every foreground frame from the golem's sub-level.
	 */
	GuiBarUnified bar;
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Top-left of a GUI of the constant size, centred on the screen; a 400-wide screen and a
		// 200-wide GUI give posX 100.
		int posX = (this.field_146294_l - LibRessources.WIDTH_GUARDIAN_GOLEM_GUI) / 2;
		int posY = (this.field_146295_m - LibRessources.HEIGHT_GUARDIAN_GOLEM_GUI) / 2;
		
		bar = new GuiBarUnified(6,12, 145,LibRessources.UNIFIED_BAR_GREEN,1.5);
		
		// The tab sits 26 pixels (22 plus a 4-pixel gap) left of the GUI's left edge, level with
		// its top; its id 0 is what func_146284_a tests for.
		field_146292_n.add(new GuiButtonTab(0,posX - 22 - 4,posY,new ItemStack(Items.field_151034_e), I18n.func_135052_a("guardian.gui.tree")));
	}
	
	@Override
	protected void func_146284_a(GuiButton b) {
		// Only id 0 sends the packet; the base handler still runs for every button afterwards.
		if(b.field_146127_k == 0)
			GuardianGolem.network.sendToServer(new CSOpenTree(1, entity.func_145782_y()));
		super.func_146284_a(b);
	}
	
	public GuiContainerGolem(Container container, EntityGolem ent ) {
		super(container);
		// These sizes drive the centring in func_146976_a.
		this.field_146999_f = LibRessources.WIDTH_GUARDIAN_GOLEM_GUI;
		this.field_147000_g = LibRessources.HEIGHT_GUARDIAN_GOLEM_GUI;
		this.entity = ent;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		
		GL11.glPushMatrix();
		
		// Colour reset to opaque white so the texture is drawn untinted.
		GL11.glColor4d(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(back);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f,this.field_147000_g);
		
		GL11.glPopMatrix();
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		
		GL11.glPushMatrix();
		
		GL11.glColor4d(1, 1, 1, 1);
		
		// Coordinates here are relative to the GUI's top-left and each string is centred on the
		// given x; the title is red, the rest white.
		this.func_73732_a(field_146297_k.field_71466_p, "Guardian Golem ("+entity.getLastKnownOwnerName()+")" , this.field_146999_f / 2,  6, new Color(255,0,0).getRGB());
		// The cast to int drops the fraction of the attribute value.
		this.func_73732_a(field_146297_k.field_71466_p, (int)entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b()+"" , 92,  130, 16777215);
		// Scaled to a percentage and truncated, so 0.25 shows as "25%".
		double percentage = entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b()*100;
		this.func_73732_a(field_146297_k.field_71466_p, (int)percentage+"%" , 128,  130, 16777215);
		// Printed as a raw double with no rounding.
		this.func_73732_a(field_146297_k.field_71466_p, entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b()+"" , 174,  130, 16777215);
		// Fill is the sub-level over the XP needed to reach the next level.
		bar.setScaledBar(entity.getSubLevel(), GuardianUtils.getXPForLevel(entity.getLevel()+1));
		bar.drawBar();
		// The level shown is recomputed from total XP, while the denominator comes from
		// getLevel().
		this.func_73732_a(field_146297_k.field_71466_p, "Niveau "+GuardianUtils.getLevelForXP(entity.getXp())+" ("+entity.getSubLevel()+"/"+GuardianUtils.getXPForLevel(entity.getLevel()+1)+")" , this.field_146999_f / 2,  20, 16777215);
		this.func_73732_a(field_146297_k.field_71466_p, "Whitelist" , 108,  40, 16777215);
		this.func_73732_a(field_146297_k.field_71466_p, "Cosmetic" , 108,  77, 16777215);
		// Colour reset again after the text pass so the item icons are not tinted.
		GL11.glColor4d(1, 1, 1, 1);
		RenderItem.getInstance().func_82406_b(field_146297_k.field_71466_p, field_146297_k.func_110434_K(), new ItemStack(Items.field_151048_u), 84, 110);
		RenderItem.getInstance().func_82406_b(field_146297_k.field_71466_p, field_146297_k.func_110434_K(), new ItemStack(Items.field_151008_G), 84+36, 110);

		// Clear the custom name so no name tag is drawn over the preview model
		// This clears the golem's custom name on the entity itself, not on a copy, so the name
		// is put back once the model is drawn.
		String name = entity.func_94057_bL();
		entity.func_94058_c("");
		GuiInventory.func_147046_a(43, 132, 35, 35, 0.0625F, entity);
		entity.func_94058_c(name);
		
		GL11.glPopMatrix();
		// A fresh matrix so the translate and scale below affect only the sprites.
		GL11.glPushMatrix();
		
		field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/icons.png"));
		
		GL11.glColor4d(1, 1, 1, 1);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		// Moved to (166,112) and scaled 1.5, so each 9x9 sprite shows 13.5 pixels wide; the second
		// sprite is drawn over the first at the same spot.
		GL11.glTranslated(166,112,1);
		GL11.glScaled(1.5, 1.5, 0);
		this.func_73729_b(0, 0, 16, 0, 9, 9);
		this.func_73729_b(0, 0, 52, 0, 9, 9);
		
		GL11.glPopMatrix();
		
		
	}

}
