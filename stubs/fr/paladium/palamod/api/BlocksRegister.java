// Stand-in for the other mod's block register: its paladium block, registered as palamod:paladium_block.
package fr.paladium.palamod.api;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlocksRegister {

	public static final Block BLOCK_PALADIUM = Block.register("palamod:paladium_block", new Block(Material.field_151576_e).func_149663_c("paladium_block"));
}
