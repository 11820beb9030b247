/*
 * Draws one node of a golem's upgrade tree and lets the player buy that upgrade by clicking it.
 * Each frame, draw paints the lines to the node's parents, a 22-pixel frame scaled by 1.2, and the
 * upgrade's item icon, all shifted by the scroll offset x, y. drawHover then recomputes the shared
 * hover flag and shows a tooltip. click reads that flag, so it reacts to the hover state left by
 * the last drawHover call.
 */
package fr.brivitix.guardiangolem.client.gui.components;

import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.client.Utils;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.items.guardianupgrades.GuardianUpgradeItem;
import fr.brivitix.guardiangolem.common.network.PacketSendInstructions;
import fr.brivitix.guardiangolem.common.utils.GuiHelper;
import fr.brivitix.guardiangolem.common.utils.LibRessources;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiTreeItem extends Gui {

    ResourceLocation background = new ResourceLocation(LibRessources.GUI_ELEMENTS);

    private RenderItem itemRenderer = new RenderItem();

    public GuardianUpgradeItem item;

    /**
     * Node position in tree coordinates; draw and drawHover subtract the scroll offset passed to
     * them.
     */
    int posX;
    int posY;
    EntityGolem guardian;

    Minecraft mc;
    FontRenderer fontRenderer;
    /**
     * Time in milliseconds of the last accepted click; click ignores presses within 250 ms of it.
     */
    long lastClick;
    /**
     * Written by drawHover from the mouse position and read by click.
     */
    boolean hover;

    public GuiTreeItem(EntityGolem guardian, GuardianUpgradeItem item, int posX, int posY) {
        this.item = item;
        this.posX = posX;
        this.posY = posY;
        this.guardian = guardian;
        this.mc = Minecraft.func_71410_x();
        this.fontRenderer = mc.field_71466_p;
    }


    /**
     * x and y are the scroll offset, so with posX 100 and x 40 the node's corner lands at screen x
     * 60. Lines are drawn first and at z 1, so the frame drawn at z 10 covers their ends.
     */
    public void draw(int x, int y, RenderItem itemRenderer){

        for(GuardianUpgradeItem itemUpgrade: this.item.getParents())
        {
            GL11.glPushMatrix();
            GL11.glTranslated(0, 0, 1);
            // Lines start 13 pixels in from each node's corner.
            int center = 10 + 3;
            float r; float g; float b;
            if(guardian.getUpgradeLevel(this.item.getId()) == 0)
            {
                r = 0; g = 0; b = 0;
            }
            else
            {
                r = 1; g = 1; b = 1;
            }
            GuiHelper.drawLine(posX - x + center, posY - y + center, itemUpgrade.getX() - x + center, itemUpgrade.getY() - y + center, r, g, b);
            GL11.glPopMatrix();
        }

        mc.field_71446_o.func_110577_a(background);
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glTranslated(posX - x, posY - y, 10);
        // The 1.2 scale turns the 22-pixel frame into a 26.4-pixel square, the same size drawHover
        // tests against.
        GL11.glScaled(1.2, 1.2, 1);
        // Nodes with level 0 are tinted dark grey; the colour is reset once the frame is drawn.
        if (guardian.getUpgradeLevel(this.item.getId()) == 0) {
            GL11.glColor3f(0.3F, 0.3F, 0.3F);
        }
        func_73729_b(0, 0, LibRessources.X_UNIFIED_BUTTON_1, LibRessources.Y_UNIFIED_BUTTON_1, 22, 22);
        GL11.glColor3f(1.0F, 1.0F, 1.0F);

        GL11.glPushMatrix();
        GL11.glTranslated(5, 4, 10);
        GL11.glScaled(0.8, 0.8, 1);
        RenderHelper.func_74520_c();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glEnable(GL11.GL_LIGHTING);
        // The large z shift lifts the icon above the frame. Inside the 1.2 frame scale, the icon's
        // own 0.8 scale shows a 16-pixel item at about 15.4 pixels.
        GL11.glTranslated(0.0, 0.0, 900.0);
        GL11.glDepthMask(true);
        itemRenderer.func_82406_b(mc.field_71466_p, mc.field_71446_o, item.getItemStack(0), 0, 0);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();

        GL11.glPopMatrix();
    }

    /**
     * Acts only while hovered, with the left button held, and more than 250 ms after the last
     * accepted click. When guardian.addUpgrade accepts the id, instruction 90 is sent with the
     * upgrade id and the entity id from func_145782_y. When it refuses, and the upgrade is id 28
     * with a non-zero level, instruction 100 is sent with only the entity id.
     */
    public void click(int mouseX, int mouseY)
    {
        if(hover && Mouse.isButtonDown(0) && System.currentTimeMillis() - lastClick > 250)
        {
            lastClick = System.currentTimeMillis();
            if(guardian.addUpgrade(item.getId()))
            {
                GuardianGolem.network.sendToServer(new PacketSendInstructions(90, new String[]{item.getId() + "", guardian.func_145782_y() + ""}));
            }
            else
            {
                if(item.getId() == 28)
                {
                    if(guardian.getUpgradeLevel(28) != 0)
                    {
                        GuardianGolem.network.sendToServer(new PacketSendInstructions(100, new String[]{guardian.func_145782_y() + ""}));
                    }
                }
            }
        }
    }

    public void drawHover(int mouseX, int mouseY, int x, int y)
    {
        // With posX - x at 60, the hover box is the open range 60 to 86.4, matching the scaled
        // frame.
        hover = mouseX > posX - x && mouseX < posX - x + 26.4 && mouseY > posY - y && mouseY < posY - y + 26.4;

        ArrayList<String> list = new ArrayList<String>();
        list.add(EnumChatFormatting.RED + "" + EnumChatFormatting.BOLD + I18n.func_135052_a(item.getName()));
        // Each <br> in the translated description starts a new tooltip line; the level line after
        // it reads current over maximum, for example 2/5.
        String[] desc = I18n.func_135052_a(item.getDesc()).split("<br>");
        for(String s : desc)
            list.add(s);

        list.add(EnumChatFormatting.BOLD + I18n.func_135052_a("misc.level") + ": " + EnumChatFormatting.WHITE + guardian.getUpgradeLevel(this.item.getId()) + "/" + item.getMaxLevel());

        // The list is built on every call but drawn only while hover is true.
        if(hover) Utils.INSTANCE.drawHoveringText(list, mouseX, mouseY, mc.field_71443_c, mc.field_71440_d, -1, fontRenderer);
    }
}
