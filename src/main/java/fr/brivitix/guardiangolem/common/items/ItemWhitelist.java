/*
 * An item whose tooltip lists the player names stored as a string list under "players" in its tag.
 * It shows "Aucun" when there is no tag or no such key, and it always ends with a hint for the
 * /whitelistgolem command.
 */
package fr.brivitix.guardiangolem.common.items;

import fr.brivitix.guardiangolem.GuardianGolem;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;

public class ItemWhitelist extends Item
{

	public ItemWhitelist()
	{
		super ();
		this.func_77655_b ("whitelist");
		this.func_111206_d ("guardiangolem:whitelist");
		
		this.func_77637_a (GuardianGolem.TAB);
		this.func_77625_d (1); //taille maximale de la pile
	}
	
	@Override
	public void func_77624_a (final ItemStack stack, final EntityPlayer player, final List list, final boolean flag)
	{
		super.func_77624_a (stack, player, list, flag);
		
		list.add ("Joueurs autorisés:");
		if (stack.func_77942_o () && stack.func_77978_p ().func_74764_b ("players"))
		{
			// 8 is the NBT string tag type; a "players" entry of another type yields an empty list
			// here.
			final NBTTagList players = stack.func_77978_p ().func_150295_c ("players", 8);
			// A present but empty list prints the header and then no names, with no "Aucun" line.
			for (int i = 0; i < players.func_74745_c (); i++)
			{
				list.add (EnumChatFormatting.GOLD + players.func_150307_f (i));
			}
		}
		else
		{
			list.add ("Aucun");
		}
		
		list.add ("");
		list.add (EnumChatFormatting.GRAY + "(/whitelistgolem avec l'item en main)");
	}
	
}
