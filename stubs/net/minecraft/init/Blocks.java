// Stand-in for the game's own blocks (Minecraft 1.7.10), registered as minecraft:name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {

	public static final Block field_150347_e = block("cobblestone");
	public static final Block field_150357_h = block("bedrock");
	public static final Block field_150461_bJ = block("beacon");
	public static final Block field_150486_ae = block("chest");

	/**
	 * All four share one material, though the game's chest is wood.
	 */
	private static Block block(String name) {
		return Block.register("minecraft:" + name, new Block(Material.field_151576_e).func_149663_c(name));
	}
}
