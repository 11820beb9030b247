/*
 * A stone item that carries a golem's data in its stack tag. getGuardianStone builds a one-item
 * stone filled from golem.getCompound, or left without a tag when the golem is null.
 * getGolemFromStone applies a stone's tag back onto a golem through func_70037_a, returning
 * silently when the golem is null, the stack is null or not a stone, or the stack has no tag. The
 * tooltip shows the level derived from the stored "xp".
 */
package fr.brivitix.guardiangolem.common.items;

import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.init.ItemInit;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemGuardianStone extends Item
{
	public ItemGuardianStone ()
	{
		this.func_77655_b ("guardian_stone");
		this.func_111206_d ("guardiangolem:guardian_stone");
				
		this.func_77625_d (1);
		
		this.func_77637_a (GuardianGolem.TAB);
	}
	
	//UTILITES
	
	public static ItemStack getGuardianStone (final EntityGolem golem)
	{
		final ItemStack stack = new ItemStack (ItemInit.GUARDIAN_STONE, 1);
		
		if (golem != null)
		{
			// The tag is whatever getCompound returns when given a fresh compound.
			stack.func_77982_d (golem.getCompound (new NBTTagCompound ()));
		}
		
		return stack;
	}
	
	public static void getGolemFromStone (final ItemStack stone, final EntityGolem golem)
	{
		if (golem == null)
		{
			return;
		}
		// The instanceof test also accepts subclasses of ItemGuardianStone.
		if (stone == null || !(stone.func_77973_b () instanceof ItemGuardianStone))
		{
			return;
		}
		else
		{
			if (!stone.func_77942_o ())
			{
				return;
			}
			else
			{
				final NBTTagCompound comp = stone.func_77978_p ();
				// The whole tag is passed on, so every key stored on the stone reaches the golem.
				golem.func_70037_a (comp);
			}
		}
	}
	
	//LISTE DIVERSE
	
	/**
	 * Cette opperation permet d'ajouter a la description de l'itemstack des donnes
	 * interessantes, comme le niveau du guardiangolem
	 */
	@Override
	public void func_77624_a (final ItemStack stack, final EntityPlayer player, final List list, final boolean flag)
	{
		if (stack.func_77942_o ())
        {
			final NBTTagCompound comp = stack.func_77978_p ();
			list.add ("Habité par l\'âme d\'un golem");
			// The level is worked out from the stored "xp" each time the tooltip is built; it is
			// not stored.
			list.add ("de niveau §c" + GuardianUtils.getLevelForXP (comp.func_74762_e ("xp")));
			
        } else
        {
        	list.add ("Habité par l\'âme d\'aucun golem");
        }
	}
}
