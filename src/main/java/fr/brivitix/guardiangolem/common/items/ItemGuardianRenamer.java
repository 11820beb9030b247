/*
 * An item whose right-click opens GuiRenameGolem on the client, seeded with the "golemName" string
 * from the stack's tag or with an empty string if the stack has no tag. Its tooltip shows that
 * same name, or "Aucun" when there is none.
 */
package fr.brivitix.guardiangolem.common.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.client.gui.GuiRenameGolem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGuardianRenamer extends Item
{
	public ItemGuardianRenamer ()
	{
		this.func_77655_b ("guardian_renamer");
		this.func_111206_d ("guardiangolem:guardian_renamer");
		
		this.func_77625_d (1); //taille maximale de la pile
		
		this.func_77637_a (GuardianGolem.TAB);
	}
	
	//UTILITES
	
	@SideOnly (Side.CLIENT)
	@Override
	public ItemStack func_77659_a (final ItemStack stack, final World world, final EntityPlayer player)
	{
		// Only when this world flag is set is the screen opened; the stack comes back unchanged
		// either way, so using the item never uses it up.
		if (world.field_72995_K)
		{
			if (stack.func_77942_o ())
			{
				Minecraft.func_71410_x ().func_147108_a (new GuiRenameGolem (stack.func_77978_p ().func_74779_i ("golemName")));
			}
			else
			{
				Minecraft.func_71410_x ().func_147108_a (new GuiRenameGolem (""));
			}
		}
		
		return stack;
	}
	
	@Override
	public void func_77624_a (final ItemStack stack, final EntityPlayer player, final List list, final boolean flag)
	{
		list.add ("Nom défini actuellement:");
		// A missing tag or a blank name shows "Aucun"; a name of "  " trims to length 0 and also
		// shows "Aucun".
		list.add (stack.func_77942_o () && stack.func_77978_p ().func_74779_i ("golemName").trim ().length () > 0 ? stack.func_77978_p ().func_74779_i ("golemName") : "Aucun");
		list.add (" ");
		list.add ("Clic droit pour ouvrir l'interface");
	}
	
}
