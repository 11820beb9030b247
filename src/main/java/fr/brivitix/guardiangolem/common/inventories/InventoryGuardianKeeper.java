/*
 * A nine-slot inventory held only in memory: it does no saving of its own, and
 * GuardianKeeperHandler copies its slots to and from NBT. Slots are read and written directly with
 * no bounds check, a null slot means empty, and several interface methods here are no-ops or
 * return constants.
 */
package fr.brivitix.guardiangolem.common.inventories;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryGuardianKeeper implements IInventory
{

	/**
	 * Nine slots; the size method returns this length, so loops in the handler follow it.
	 */
	ItemStack[] content = new ItemStack[9];
	
	@Override
	public int func_70302_i_ ()
	{
		return this.content.length;
	}

	@Override
	public ItemStack func_70301_a (final int index)
	{
		// No bounds check: an index outside 0–8 throws ArrayIndexOutOfBoundsException.
		return content[index];
	}

	/**
	 * If the slot holds no more than the amount, the whole stack is returned and the slot is
	 * cleared; with 5 items and amount 2, a 2-item stack comes back and 3 stay.
	 */
	@Override
	public ItemStack func_70298_a (final int slotIndex, final int amount)
	{
        if (this.content [slotIndex] != null)
        {
            ItemStack itemstack;

            if (this.content [slotIndex].field_77994_a <= amount)
            {
                itemstack = this.content [slotIndex];
                this.content [slotIndex] = null;
                this.func_70296_d ();
                return itemstack;
            }
            else
            {
                itemstack = this.content [slotIndex].func_77979_a (amount);

                if (this.content [slotIndex].field_77994_a == 0)
                {
                    // The slot is emptied if the split leaves its stack at zero.
                    this.content [slotIndex] = null;
                }

                this.func_70296_d ();
                return itemstack;
            }
        }
        else
        {
            return null;
        }
	}

	@Override
	public ItemStack func_70304_b (final int index)
	{
		// Always returns null and leaves the slot's stack in place.
		return null;
	}

	@Override
	public void func_70299_a (final int index, final ItemStack stack)
	{
		// The given reference is stored as-is; passing null empties the slot, which the migration
		// in GuardianKeeperHandler relies on.
		this.content[index] = stack;
	}

	@Override
	public String func_145825_b ()
	{
		return "guardian.keeper.inventory";
	}

	@Override
	public boolean func_145818_k_ ()
	{
		return false;
	}

	@Override
	public int func_70297_j_ ()
	{
		return 1;
	}

	@Override
	public void func_70296_d () {}

	@Override
	public boolean func_70300_a (final EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_70295_k_ () {}

	@Override
	public void func_70305_f () {}

	@Override
	public boolean func_94041_b (final int index, final ItemStack stack)
	{
		// Returns false for every index and stack.
		return false;
	}
	
	

}
