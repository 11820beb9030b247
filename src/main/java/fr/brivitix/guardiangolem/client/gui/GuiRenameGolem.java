/*
 * Text-entry screen for a golem name: one field limited to 48 characters, prefilled with the given
 * name, with name kept in step with the field after each key press. On close, if the held item is
 * an ItemGuardianRenamer, the name is sent to the server through CSRenameGolemItem and also
 * written under "golemName" in the held stack's tag on the client.
 */
package fr.brivitix.guardiangolem.client.gui;

import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.common.items.ItemGuardianRenamer;
import fr.brivitix.guardiangolem.common.network.CSRenameGolemItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.nbt.NBTTagCompound;

public class GuiRenameGolem extends GuiScreen {

	public GuiTextField nameField;
	public String name;
	
	public GuiRenameGolem(String name) {
		this.name = name;
	}
	
	@Override
	public void func_73866_w_() {
		// A 200x20 field centred on the screen, its top-left at (width/2 - 100, height/2 - 10).
		this.nameField = new GuiTextField(this.field_146297_k.field_71466_p, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 10, 200, 20);
        this.nameField.func_146203_f(48);
        this.nameField.func_146180_a(name);
		super.func_73866_w_();
	}

	public boolean func_73868_f() {return false;}
	
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		this.nameField.func_146194_f();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_146281_b() {
		if(Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g() != null
			&& Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g()
			.func_77973_b() instanceof ItemGuardianRenamer) {
			// The packet and the local tag both carry this.name as last updated by a key press.
			GuardianGolem.network.sendToServer(new CSRenameGolemItem(this.name));
			NBTTagCompound tag;
			// Reuses the stack's existing tag when it has one so its other keys are kept;
			// otherwise a new tag is made and attached.
			if(Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g().func_77942_o())
				tag = Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g().func_77978_p();
			else
				tag = new NBTTagCompound();
			tag.func_74778_a("golemName", this.name);
			Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g().func_77982_d(tag);
		}
		super.func_146281_b();
	}
	
	  @Override
	  protected void func_73869_a(char typedChar, int keyCode) {
		  	if(this.nameField.func_146206_l()) {
			  	// While the field has focus, key code 1 also reaches the base handler; every key
			  	// still goes to the field.
			  	if(keyCode == 1) {
			  		super.func_73869_a(typedChar, keyCode);
			  	}
			  	this.nameField.func_146201_a(typedChar, keyCode);
		  	}
		  	else
				super.func_73869_a(typedChar, keyCode);
			// 'ù' stands in for the section sign so formatting codes can be typed
			this.name = this.nameField.func_146179_b().replace('ù', '§');
	  }
	  
	  @Override
	  protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		  	// The field sees the click first so it can take or drop focus.
		  	this.nameField.func_146192_a(mouseX, mouseY, mouseButton);
			super.func_73864_a(mouseX, mouseY, mouseButton);
	  }
	  
	@Override
	public void func_73876_c() 
	{
        // The field is only updated while it has focus.
        if (this.nameField.func_146206_l())
            this.nameField.func_146178_a();
        super.func_73876_c();
	}
	
}
