/*
 * Checks that creating a Game loads the mod into the stubbed registries. Its five items, two
 * blocks, golem entity, mini-golem recipe and whitelist command must appear under the mod's names,
 * the creative tab's icon must be the guardian stone, the client proxy must be chosen and eight
 * upgrades must be listed. A scripted session then checks the stone's tooltip, the command's usage
 * reply and the text printed for an unknown action.
 */
package fr.brivitix.guardiangolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import fr.brivitix.guardiangolem.common.blocks.BlockGuardian;
import fr.brivitix.guardiangolem.common.blocks.BlockGuardianKeeper;
import fr.brivitix.guardiangolem.common.commands.CommandWhitelistGolem;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.init.ItemInit;
import fr.brivitix.guardiangolem.common.items.guardianupgrades.ModGuardianUpgrades;
import fr.brivitix.guardiangolem.proxy.ClientProxy;
import fr.brivitix.guardiangolem.recipe.MiniGolemRecipe;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import org.junit.jupiter.api.Test;

class ModLoadingTest {

	@Test
	void theLoaderRegistersTheModsPartsWithTheGame() throws Exception {
		// Every check below reads state reached through this Game or the static registries, so the
		// Game is created before any of them.
		Game game = new Game();
		assertSame(ItemInit.GUARDIAN_STONE, Item.REGISTRY.get("guardiangolem:guardian_stone"));
		assertSame(ItemInit.MINI_GOLEM, Item.REGISTRY.get("guardiangolem:mini_golem"));
		assertSame(ItemInit.GUARDIAN_HAMMER, Item.REGISTRY.get("guardiangolem:guardianhammer"));
		assertSame(ItemInit.GUARDIAN_WHITELIST, Item.REGISTRY.get("guardiangolem:whitelist"));
		assertSame(ItemInit.GUARDIAN_RENAMER, Item.REGISTRY.get("guardiangolem:guardian_renamer"));
		assertTrue(Block.REGISTRY.get("guardiangolem:guardian_block") instanceof BlockGuardian);
		assertTrue(Block.REGISTRY.get("guardiangolem:guardian_keeper") instanceof BlockGuardianKeeper);
		// Entities are keyed modid.name with a dot, while items and blocks use modid:name with a
		// colon.
		assertEquals(EntityGolem.class, EntityRegistry.ENTITIES.get("guardiangolem.guardian_golem"));
		assertTrue(GameRegistry.RECIPES.stream().anyMatch(recipe -> recipe instanceof MiniGolemRecipe));
		assertTrue(game.main.server.commands.get("whitelistgolem") instanceof CommandWhitelistGolem);
		assertSame(ItemInit.GUARDIAN_STONE, GuardianGolem.TAB.func_78016_d());
		assertTrue(GuardianGolem.proxy instanceof ClientProxy);
		assertEquals(8, ModGuardianUpgrades.list.size());

		// run performs the actions in order and returns everything printed as one string; passing
		// it as the assertion message shows the whole session when a check fails.
		String out = game.run("login Steve", "hold guardiangolem:guardian_stone", "tooltip", "/whitelistgolem", "foo");
		// A freshly held stone shows its name and then one indented line below it.
		assertTrue(out.contains("Guardian Stone\n  Habité par l'âme d'aucun golem"), out);
		assertTrue(out.contains("Usage: /whitelistgolem add|remove <player>"), out);
		assertTrue(out.contains("actions: login NAME"), out);
	}
}
