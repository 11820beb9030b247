// Stand-in for the game's creative inventory tab (Minecraft 1.7.10).
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {

	/**
	 * The label is dropped, and the tab is not added to the game's tab list.
	 */
	public CreativeTabs(String label) {
	}

	public abstract Item func_78016_d();
}
