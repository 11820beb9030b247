/*
 * Defines a hammer item that stacks to one, has a durability of 3, and shows three French tooltip
 * lines.
 */
package fr.brivitix.guardiangolem.common.items;

import fr.brivitix.guardiangolem.GuardianGolem;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemGuardianHammer extends Item
{

	public ItemGuardianHammer ()
	{
		this.func_77655_b ("guardianhammer");
		this.func_111206_d ("guardiangolem:guardianhammer");
		
		this.func_77637_a (GuardianGolem.TAB);
		this.func_77625_d (1); //taille maximale de la pile
		this.func_77656_e (3); //durabilite
	}
	
	//UTILITES
	
	@Override
	public void func_77624_a (final ItemStack stack, final EntityPlayer player, final List list, final boolean flag)
	{
		// The tooltip lines say it instantly kills a golem the holder owns and works only three
		// times, matching the durability of 3 set in the constructor.
		if (list != null)
		{
			list.add ("Permet de tuer instantanément");
			list.add ("Le golem dont vous êtes propriétaire");
			list.add ("§cNe marche que 3 fois !");
		}
	}
}
