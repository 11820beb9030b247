// Stand-in for the game's crafting grid (Minecraft 1.7.10): width by height slots, row by row.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {

	private final ItemStack[] stackList;

	public InventoryCrafting(Container container, int width, int height) {
		this.stackList = new ItemStack[width * height];
	}

	public ItemStack func_70301_a(int index) {
		return index >= stackList.length ? null : stackList[index];
	}

	/**
	 * The game notifies the container.
	 */
	public void func_70299_a(int index, ItemStack stack) {
		stackList[index] = stack;
	}
}
