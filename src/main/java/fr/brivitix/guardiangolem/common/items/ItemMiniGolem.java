/*
 * An item that places a golem stored in its stack tag. Using it on a block works only when the tag
 * has an "owner" key, the world flag is clear, and canPlace allows it. The golem is then built
 * from the tag, put one block above the click, given health from its own func_110138_aP, and made
 * owned by the placing player, and the stack size drops by one. canPlace rejects one block type
 * outright and otherwise asks Forge's block-place event whether it may proceed.
 */
package fr.brivitix.guardiangolem.common.items;

import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemMiniGolem extends Item
{

	public ItemMiniGolem ()
	{
		this.func_77637_a (GuardianGolem.TAB);
		this.func_77655_b ("mini_golem");
		this.func_111206_d ("guardiangolem:mini_golem");
		this.func_77625_d (1);
	}
	
	//UTILITES
	
	public static void getGolemFromMiniGolem (final ItemStack item, final EntityGolem entity)
	{
		// Returns without change for a null entity, a null or foreign item, a missing tag, or a
		// tag with no "owner"; only then is the whole tag loaded.
		if (entity == null)
		{
			return;
		}
		if (item == null || !(item.func_77973_b () instanceof ItemMiniGolem))
		{
			return;
		}
		else
		{
			if (!item.func_77942_o ())
			{
				return;
				
			} else 
			{
				if (!item.func_77978_p ().func_74764_b ("owner"))
				{
					return;
				}
				else
				{
					final NBTTagCompound comp = item.func_77978_p ();
					entity.func_70037_a (comp);
				}
			}
		}
	}
	
	@Override
	public boolean func_77648_a (final ItemStack item, final EntityPlayer player, final World world, final int x, final int y, final int z, final int side, final float hitX, final float hitY, final float hitZ)
	{
		if (item.func_77942_o ())
		{
			// With the world flag set the method returns false before anything is spawned.
			if (world.field_72995_K)
			{
				return false;
			}
			if (item.func_77978_p ().func_74764_b ("owner"))
			{
				if (canPlace (player, x, y, z))
				{
					final EntityGolem golem = new EntityGolem (world);
					getGolemFromMiniGolem (item, golem);
					// The golem sits at the block corner one above the click: clicking (10, 64,
					// -3) puts it at (10, 65, -3). The clicked side is not used.
					golem.func_70107_b (x, y + 1, z);
					golem.func_70606_j (golem.func_110138_aP ());
					// The owner loaded from the tag is replaced by the placing player's profile
					// ID, so whoever places it owns it.
					golem.setOwner (player.func_146103_bH ().getId ().toString ());
					world.func_72838_d (golem);
					// The item stacks to one, so this takes the count from 1 to 0.
					item.field_77994_a -= 1;
					return true;
				} else return false;
				
			}
			else return false;
		}
		else return false;
	}
	
	public static boolean canPlace (final EntityPlayer player, final int x, final int y, final int z)
	{
		// The snapshot at the clicked position lets Forge place-event handlers veto the spawn as
		// if a block were being placed there.
		final BlockSnapshot snapshot = new BlockSnapshot (player.field_70170_p, x, y, z, Blocks.field_150347_e, 0);
		// A click on Blocks.field_150357_h is refused before any event is fired.
		if (player.field_70170_p.func_147439_a (x, y, z) == Blocks.field_150357_h)
		{
			return false;
		}
		// A cancelled event means false; otherwise true.
		return !ForgeEventFactory.onPlayerBlockPlace (player, snapshot, ForgeDirection.getOrientation (0)).isCanceled ();
	}
	
	@Override
	public void func_77624_a (final ItemStack item, final EntityPlayer player, final List list, final boolean flag)
	{
		if (item.func_77942_o ())
		{
			if (item.func_77978_p ().func_74764_b ("owner"))
			{
				// An "owner" key marks a filled mini golem; the level shown comes from its stored
				// "xp".
				list.add ("§aContient un Guardian Golem de niveau §e"
				+ GuardianUtils.getLevelForXP (item.func_77978_p ().func_74762_e ("xp")));
			}
			else list.add ("§cCe Mini Golem ne contient aucune §eGuardian Stone");
		} else {
			list.add ("§cCe Mini Golem ne contient aucune §eGuardian Stone");
		}
		// The parent's lines are added after this item's own line.
		super.func_77624_a (item, player, list, flag);
	}
}
