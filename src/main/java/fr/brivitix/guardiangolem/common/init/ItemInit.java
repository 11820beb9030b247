/*
 * Creates the mod's five items once as static constants and registers each one through the LIST
 * array.
 */
package fr.brivitix.guardiangolem.common.init;

import cpw.mods.fml.common.registry.GameRegistry;

import fr.brivitix.guardiangolem.common.items.ItemGuardianHammer;
import fr.brivitix.guardiangolem.common.items.ItemGuardianRenamer;
import fr.brivitix.guardiangolem.common.items.ItemGuardianStone;
import fr.brivitix.guardiangolem.common.items.ItemMiniGolem;
import fr.brivitix.guardiangolem.common.items.ItemWhitelist;

import net.minecraft.item.Item;

public class ItemInit 
{
	//PUBLIC ITEMS
	public static final Item GUARDIAN_STONE = new ItemGuardianStone();
	public static final Item GUARDIAN_RENAMER = new ItemGuardianRenamer();
	public static final Item GUARDIAN_WHITELIST = new ItemWhitelist();
	public static final Item GUARDIAN_HAMMER = new ItemGuardianHammer();
	public static final Item MINI_GOLEM = new ItemMiniGolem();
	
	//TABLE
	private static final Item[] LIST = {GUARDIAN_STONE, GUARDIAN_RENAMER, GUARDIAN_WHITELIST, GUARDIAN_HAMMER, MINI_GOLEM};
	
	public static void init()
	{
		// LIST only holds real items because it is declared after the constants it names; each is
		// registered under its unlocalized name minus the five-character "item." prefix.
		for (final Item it : LIST)
			GameRegistry.registerItem(it, it.func_77658_a().substring(5));
	}
}
