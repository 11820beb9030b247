/*
 * Creates the two blocks once as static constants and registers each with the game registry, under
 * its unlocalized name with the leading "tile." prefix cut off.
 */
package fr.brivitix.guardiangolem.common.init;

import cpw.mods.fml.common.registry.GameRegistry;

import fr.brivitix.guardiangolem.common.blocks.BlockGuardian;
import fr.brivitix.guardiangolem.common.blocks.BlockGuardianKeeper;

import net.minecraft.block.Block;

public class BlockInit 
{
	public static final Block GUARDIAN_BLOCK = new BlockGuardian();	
	public static final Block GUARDIAN_KEEPER = new BlockGuardianKeeper();	
	
	public static void init()
	{
		// substring(5) drops exactly five characters; a name shorter than five would throw here.
		GameRegistry.registerBlock(GUARDIAN_BLOCK, GUARDIAN_BLOCK.func_149739_a().substring(5));
		GameRegistry.registerBlock(GUARDIAN_KEEPER, GUARDIAN_KEEPER.func_149739_a().substring(5));
	}
	
	
	
	
	
}
