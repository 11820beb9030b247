// Stand-in for FML's game registry (Forge for Minecraft 1.7.10): items and blocks named modid:name, and recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;

public class GameRegistry {

	/** The id of the mod being loaded, which names what it registers. */
	public static String modId = "minecraft";
	public static final List<IRecipe> RECIPES = new ArrayList<IRecipe>();

	public static Item registerItem(Item item, String name) {
		return Item.register(modId + ":" + name, item);
	}

	public static Block registerBlock(Block block, String name) {
		return Block.register(modId + ":" + name, block);
	}

	public static void addRecipe(IRecipe recipe) {
		RECIPES.add(recipe);
	}
}
