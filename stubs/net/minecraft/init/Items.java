// Stand-in for the game's own items (Minecraft 1.7.10), registered as minecraft:name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

	public static final Item field_151008_G = item("feather");
	public static final Item field_151031_f = item("bow");
	public static final Item field_151034_e = item("apple");
	public static final Item field_151048_u = item("diamond_sword");
	public static final Item field_151062_by = item("experience_bottle");
	public static final Item field_151102_aT = item("sugar");
	public static final Item field_151121_aF = item("paper");
	public static final Item field_151042_j = item("iron_ingot");
	public static final Item field_151043_k = item("gold_ingot");
	public static final Item field_151045_i = item("diamond");

	/**
	 * The unlocalized name equals the registry name here, while the game's iron ingot uses
	 * ingotIron.
	 */
	private static Item item(String name) {
		return Item.register("minecraft:" + name, new Item().func_77655_b(name));
	}
}
