/*
 * Custom crafting recipe that matches a fixed pattern in the top two grid rows and outputs a mini
 * golem. init fills the pattern map and must run before matching; without it every checked slot is
 * expected to be empty. Matching compares items slot by slot through corresponds. The result
 * method then accepts slot 1 only if func_77942_o holds on it, and copies its func_77978_p value
 * onto the output.
 */
package fr.brivitix.guardiangolem.recipe;

import fr.paladium.palamod.api.BlocksRegister;
import fr.brivitix.guardiangolem.common.init.ItemInit;

import java.util.HashMap;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class MiniGolemRecipe implements IRecipe{

	/**
	 * Keys are grid slot indices, and a missing key means that slot must be empty.
	 */
	private HashMap<Integer, ItemStack> matrix = new HashMap<>();
	
	public void init() {
		this.matrix.put(0, new ItemStack(BlocksRegister.BLOCK_PALADIUM));
		this.matrix.put(1, new ItemStack(ItemInit.GUARDIAN_STONE));
		this.matrix.put(2, new ItemStack(BlocksRegister.BLOCK_PALADIUM));
		this.matrix.put(4, new ItemStack(BlocksRegister.BLOCK_PALADIUM));
	}
	
	@Override
	public boolean func_77569_a(InventoryCrafting inventory, World world) {
		// Only slots 0 to 5 are checked, so slots 6 to 8 are ignored. For example, i=1, j=2 checks
		// slot 5, which has no key and so must be empty.
		for(int i = 0; i < 2; i++) {
			for(int j = 0; j < 3; j++) {
				if(!corresponds(matrix.get(i * 3 + j), inventory.func_70301_a(i *3 + j))) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Two empty stacks match. Otherwise only the item is compared, and stack size is not checked.
	 */
	public static boolean corresponds(ItemStack item, ItemStack stack) {
		if(stack == null && item == null) {
			return true;
		}
		if(stack == null && item != null) {
			return false;
		}
		if(stack != null && item == null) {
			return false;
		}
		if(stack.func_77973_b() != item.func_77973_b()) {
			return false;
		}
		return true;
	}
	
	@Override
	public ItemStack func_77572_b(InventoryCrafting inventory) {
		ItemStack stack = new ItemStack(ItemInit.MINI_GOLEM);
		// Slot 1 is read with no null check, so this relies on the match having already put a
		// stack there.
		if(!inventory.func_70301_a(1).func_77942_o()) {
			return null;
		}
		if(inventory.func_70301_a(1).func_77973_b() != ItemInit.GUARDIAN_STONE) {
			return null;
		}
		stack.func_77982_d(inventory.func_70301_a(1).func_77978_p());
		return stack;
	}

	@Override
	public int func_77570_a() {
		// Reports all nine grid slots as the recipe size.
		return 9;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(ItemInit.MINI_GOLEM);
	}

}
