/*
 * Builds the mini golem recipe, fills its pattern with init, then registers it with GameRegistry.
 */
package fr.brivitix.guardiangolem.init;

import cpw.mods.fml.common.registry.GameRegistry;

import fr.brivitix.guardiangolem.recipe.MiniGolemRecipe;

public class CraftInit {

	public static void init() {
		
		MiniGolemRecipe miniGolemRecipe = new MiniGolemRecipe();
		miniGolemRecipe.init();
		GameRegistry.addRecipe(miniGolemRecipe);
	}
	
}
