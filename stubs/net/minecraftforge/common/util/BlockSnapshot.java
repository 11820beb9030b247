// Stand-in for Forge's block snapshot (Forge for Minecraft 1.7.10): a block about to be placed, and where.
package net.minecraftforge.common.util;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BlockSnapshot {

	public final World world;
	public final int x;
	public final int y;
	public final int z;

	/**
	 * The block and meta are dropped here; Forge keeps them.
	 */
	public BlockSnapshot(World world, int x, int y, int z, Block block, int meta) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
