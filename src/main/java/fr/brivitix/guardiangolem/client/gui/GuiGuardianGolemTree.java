/*
 * Full-screen client view of the upgrade tree for the golem held by a ContainerGolem. Setup
 * rebuilds one GuiTreeItem per entry of ModGuardianUpgrades.list and sets the pan offset to
 * 150,150. Each frame stretches a background over the screen, updates the offset from left-button
 * dragging, then draws every item at that offset and hands it the mouse position. The background
 * layer prints the golem's capacity points bottom right, the foreground layer draws item hovers,
 * and tab id 0 sends CSOpenTree with mode 0 and the golem's entity id.
 */
package fr.brivitix.guardiangolem.client.gui;

import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.client.gui.components.GuiButtonTab;
import fr.brivitix.guardiangolem.client.gui.components.GuiTreeItem;
import fr.brivitix.guardiangolem.common.containers.ContainerGolem;
import fr.brivitix.guardiangolem.common.items.guardianupgrades.GuardianUpgradeItem;
import fr.brivitix.guardiangolem.common.items.guardianupgrades.ModGuardianUpgrades;
import fr.brivitix.guardiangolem.common.network.CSOpenTree;
import fr.brivitix.guardiangolem.common.utils.LibRessources;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiGuardianGolemTree extends GuiContainer {

	ResourceLocation background = new ResourceLocation(LibRessources.GUARDIAN_GOLEM_GUI_TREE);
	/**
	 * Client instance fetched at construction; its font and texture manager are used below.
	 */
	Minecraft field_146297_k = Minecraft.func_71410_x();
	FontRenderer fontRenderer = field_146297_k.field_71466_p;
	ContainerGolem container;
	/**
	 * currentX/currentY are the tree's pan offset; lastX/lastY hold the previous frame's mouse
	 * position for dragging.
	 */
	int currentX, currentY, lastX, lastY;
	boolean isDown, hover;
	
	boolean initialized;
	
	ArrayList<GuiTreeItem> itemList;
	
	public GuiGuardianGolemTree(ContainerGolem container) {
		super(container);
		this.container = container;
		currentX = 0;
		currentY = 0;
		itemList = new ArrayList<GuiTreeItem>();
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_147003_i = 0;
		this.field_147009_r = 0;
		// Cleared first because setup may run more than once for the same screen and would
		// otherwise add every item again.
		itemList.clear();
		this.field_146292_n.add(new GuiButtonTab(0,4,4, new ItemStack(Items.field_151121_aF), I18n.func_135052_a("guardian.name") ));
		for(Map.Entry<Integer, GuardianUpgradeItem> e : ModGuardianUpgrades.list.entrySet()) {
			itemList.add(new GuiTreeItem(container.getGolem(), e.getValue(), e.getValue().getX(), e.getValue().getY()));
		}
		// Starting pan offset; dragging shifts it from here.
		this.currentX = 150;
		this.currentY = 150;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		field_146297_k.field_71446_o.func_110577_a(background);
		GL11.glPushMatrix();
		GL11.glTranslated(0, 0  ,1);
		// Stretch the 512x512 background over the whole screen
		GL11.glScaled(0.001953125*field_146294_l*2,0.001953125*field_146295_m*2, 1);
		func_73729_b(0, 0, 0, 0, 512, 512);
		GL11.glPopMatrix();
		
		// Drag the tree while the left mouse button is held
		if(Mouse.isButtonDown(0)) {
			// Moves only when the button was already down last frame, so a fresh press does not
			// jump by the gap to a stale lastX/lastY; dragging right by 10 lowers currentX by 10.
			if(isDown) {
				currentX += lastX - mouseX;
				currentY += lastY - mouseY;
			}
			isDown = true;
		}
		else isDown = false;
		
		// Recorded every frame, button up or not, so the next drag starts from the current spot.
		lastX = mouseX;
		lastY = mouseY;
		
		for(GuiTreeItem item : itemList) {
			// Each item gets the mouse position every frame.
			item.draw(currentX, currentY, this.field_146296_j);
			item.click(mouseX, mouseY);
		}

		// Base draw runs last, so buttons and container layers land over the tree.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	public void hoverDraw() {
		
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		String capacityPoints = I18n.func_135052_a("guardian.capacitypoints")+": "+container.getGolem().getCapacityPoints();
		GL11.glPushMatrix();
		// Right-aligned 3 pixels from the right edge and 13 from the bottom at depth 20; a
		// 480-wide screen and a 100-wide string put it at x 377.
		GL11.glTranslated(this.field_146294_l-fontRenderer.func_78256_a(capacityPoints) - 3, this.field_146295_m - 13, 20);
		fontRenderer.func_78261_a(capacityPoints, 0, 0, 16777215);
		GL11.glPopMatrix();
	}
	
	protected void func_146979_b(int mouseX,int mouseY) {
		for(GuiTreeItem item : itemList) {
			item.drawHover(mouseX, mouseY, currentX, currentY);
		}
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		// Base handler runs before the id switch.
		super.func_146284_a(button);
		switch(button.field_146127_k) {
		case 0:
			GuardianGolem.network.sendToServer(new CSOpenTree(0, container.getGolem().func_145782_y()));
			break;
		}
	}

	
}
