/*
 * Keeps, per world, a map from string keys to nine-slot keeper inventories and stores it in the
 * world's saved data. func_76184_a rebuilds the map from a "data" list of entries, each holding
 * "uuid" and an "Items" list of slot-tagged stacks, and func_76187_b writes the same layout back.
 * getStoneFromUUID creates an empty inventory for an unknown key. getStoneFromEntityPlayer first
 * moves stacks kept under the player's name into the inventory kept under the player's UUID.
 * get(world) returns the one handler registered under "guardiangolem_guardianKeeper", creating and
 * registering it on first use.
 */
package fr.brivitix.guardiangolem.common.entities.golemthings;

import fr.brivitix.guardiangolem.common.inventories.InventoryGuardianKeeper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;

public class GuardianKeeperHandler extends WorldSavedData
{

	/**
	 * Keys are plain strings: UUID strings and player names live side by side here, and both kinds
	 * are saved.
	 */
	HashMap<String, InventoryGuardianKeeper> guardianMap = new HashMap<>();
	
	public GuardianKeeperHandler ()
	{
		// This name must match the one used by get(), or a loaded handler would never be found
		// again.
		super ("guardiangolem_guardianKeeper");
	}
	
	public GuardianKeeperHandler (final String name)
	{
		super (name);
	}
	
	@Override
	public void func_76184_a (final NBTTagCompound tag)
	{
		// 10 is the NBT compound tag type, so only compound entries are read from the list.
		final NBTTagList list = tag.func_150295_c ("data", 10);
		
		for (int index = 0; index < list.func_74745_c (); index++)
		{
			final NBTTagCompound entry = list.func_150305_b (index);
			final String uuid = entry.func_74779_i ("uuid");
			
			final InventoryGuardianKeeper inventory = new InventoryGuardianKeeper ();
			
			final NBTTagList itemList = entry.func_150295_c ("Items", 10);

			for (int i = 0; i < itemList.func_74745_c (); ++i)
            {
                final NBTTagCompound itemTag = itemList.func_150305_b (i);
                // The mask turns the signed byte into 0–255; a stored byte of -1 becomes 255,
                // which then fails the nine-slot range check and is skipped.
                final int slot = itemTag.func_74771_c ("Slot") & 255;

                if (slot >= 0 && slot < inventory.func_70302_i_ ())
                {
                    inventory.func_70299_a (slot, ItemStack.func_77949_a (itemTag));
                }
            }
            
            // If two saved entries share a uuid, the later one replaces the earlier in the map.
            guardianMap.put(uuid, inventory);		
		}		
	}

	@Override
	public void func_76187_b (final NBTTagCompound tag)
	{
        NBTTagCompound entryTag;
		final NBTTagList list = new NBTTagList ();

		for (final Map.Entry<String, InventoryGuardianKeeper> entry : this.guardianMap.entrySet ())
		{
			final NBTTagList itemList = new NBTTagList();

            for (int i = 0; i < entry.getValue ().func_70302_i_ (); ++i)
            {
                // Empty slots are not written; on load they stay null because each inventory
                // starts empty.
                if (entry.getValue ().func_70301_a (i) != null)
                {
                    final NBTTagCompound itemTag = new NBTTagCompound();
                    // The cast to byte holds the slot index without loss, since there are only
                    // nine slots.
                    itemTag.func_74774_a ("Slot", (byte)i);
                    entry.getValue ().func_70301_a (i).func_77955_b (itemTag);
                    itemList.func_74742_a (itemTag);
                }
            }
            
			entryTag = new NBTTagCompound ();
			entryTag.func_74778_a ("uuid", entry.getKey ());
			entryTag.func_74782_a ("Items", itemList);
			list.func_74742_a (entryTag);
		}
		
        tag.func_74782_a ("data", list);
	}
	
	
	
	public InventoryGuardianKeeper getStoneFromUUID(final String uuid)
	{
		if (!this.guardianMap.containsKey(uuid))
		{
			this.guardianMap.put(uuid, new InventoryGuardianKeeper());
		}
		// func_76185_a is called on every lookup, even when the key already existed and nothing
		// changed.
		this.func_76185_a();
		return this.guardianMap.get(uuid);
	}
	
	/**
	 * Moves any inventory still stored under the player's name into the one stored under the player's UUID.
	 */
	public InventoryGuardianKeeper getStoneFromEntityPlayer(final EntityPlayer entityPlayer)
	{
		if (this.guardianMap.containsKey(entityPlayer.func_70005_c_()))
		{
			final InventoryGuardianKeeper nameInventory = this.guardianMap.get(entityPlayer.func_70005_c_());
			boolean left = false;
			
			for (int j = 0; j < nameInventory.func_70302_i_(); j++)
            {
				if (nameInventory.func_70301_a(j) != null)
				{
					boolean found = false;
					// Fetching by UUID inside the loop creates the UUID inventory on the first
					// non-empty name slot, so an empty name inventory never creates one here.
					final InventoryGuardianKeeper inv = this.getStoneFromUUID(entityPlayer.func_110124_au().toString());
					for (int i = 0; i < inv.func_70302_i_(); i++)
					{
						// The !found test lets only the first empty slot take the stack; for free
						// slots 2 and 5, the stack goes to 2 and the loop then does nothing more.
						if (inv.func_70301_a(i) == null && !found)
						{
							inv.func_70299_a(i, nameInventory.func_70301_a(j));
							nameInventory.func_70299_a(j, null);
							found = true;
						}
					}
					// left becomes true as soon as any stack found no free slot, and stays true.
					left = left || !found;
				}
            }
			
			// The name entry is removed only once every stack has moved; stacks that found no empty
			// slot stay under the name until a later call.
			if (!left)
			{
				this.guardianMap.remove(entityPlayer.func_70005_c_());
			}
		}
		this.func_76185_a();
		return getStoneFromUUID(entityPlayer.func_110124_au().toString());
	}
	
    public static GuardianKeeperHandler get (final World worldObj)
    {
        // When nothing is stored under the name, a new handler is registered, so later calls on
        // the same world get this same instance.
        GuardianKeeperHandler handler = (GuardianKeeperHandler)worldObj.func_72943_a(GuardianKeeperHandler.class, "guardiangolem_guardianKeeper");

        if (handler == null)
        {
            handler = new GuardianKeeperHandler();
            worldObj.func_72823_a("guardiangolem_guardianKeeper", handler);
        }

        return handler;
    }
}
