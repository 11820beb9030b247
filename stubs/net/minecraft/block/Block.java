// Stand-in for the game's block (Minecraft 1.7.10), with the game's block registry by name.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.World;

public class Block {

	public static final Map<String, Block> REGISTRY = new LinkedHashMap<String, Block>();

	public Item item;
	private String unlocalizedName;

	/** Registers the block under its name, with its item under the same name. */
	public static Block register(String name, Block block) {
		REGISTRY.put(name, block);
		block.item = Item.register(name, new ItemBlock(block));
		return block;
	}

	public Block(Material material) {
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	/**
	 * Texture, tab and hardness are not kept here, unlike the game.
	 */
	public Block func_149658_d(String texture) {
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public Block func_149711_c(float hardness) {
		return this;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}
}
