/*
 * Plays the mod's tools through Game: carrying a golem elsewhere as a mini golem, placements that
 * are refused, the hammer's owner check, and the renamer. The mini golem is crafted on
 * MINI_GOLEM_GRID from a stone taken back from the guardian keeper after its golem was removed or
 * died.
 */
package fr.brivitix.guardiangolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import fr.brivitix.guardiangolem.client.gui.GuiRenameGolem;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.init.ItemInit;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.jupiter.api.Test;

class ItemsTest {

	/**
	 * Nine grid cells in order: a block, the held item, a block, one empty cell, a block, then
	 * four empty cells.
	 */
	private static final String MINI_GOLEM_GRID = "craft palamod:paladium_block hand palamod:paladium_block - palamod:paladium_block - - - -";

	@Test
	void aMiniGolemCarriesTheGolemToAnotherPlace() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		golem.addXP(300);
		// The hammer removes the golem. After a tick, the keeper is placed and used with an empty
		// hand, slot 0 takes the kept stone, and the screen is closed.
		game.run("hold guardiangolem:guardianhammer", "interact " + golem.func_145782_y(), "tick",
				"setblock 5 64 5 guardiangolem:guardian_keeper", "hold none", "use 5 64 5", "slot 0", "key esc");
		// The crafted item's tooltip carries level 2, which comes from the 300 XP.
		assertTrue(game.run(MINI_GOLEM_GRID, "tooltip").contains("Contient un Guardian Golem de niveau 2"));
		game.run("setblock 10 64 10 minecraft:cobblestone", "use 10 64 10");
		assertEquals(2, game.golem().getLevel());
		// Used on a block at y 64, the golem stands at y 65, and the mini golem is used up.
		assertEquals(65.0D, game.golem().field_70163_u);
		assertNull(game.player().field_71071_by.func_70448_g());
	}

	@Test
	void aMiniGolemIsNotPlacedWhereAPlacementIsRefused() throws Exception {
		Game game = new Game();
		game.run("login Steve", "hold guardiangolem:guardian_stone");
		// A plain stone that was never kept gives no recipe result.
		assertTrue(game.run(MINI_GOLEM_GRID).contains("the recipe gives nothing"));
		game.build("Steve").func_70097_a(net.minecraft.util.DamageSource.field_76380_i, Float.MAX_VALUE);
		game.run("tick", "setblock 5 64 5 guardiangolem:guardian_keeper", "hold none", "use 5 64 5", "slot 0", "key esc", MINI_GOLEM_GRID);

		game.run("setblock 10 64 10 minecraft:bedrock", "use 10 64 10");
		assertNull(game.golem());
		Object refuse = new Object() {
			@SubscribeEvent
			public void refuse(BlockEvent.PlaceEvent event) {
				// The listener cancels placements only in this world and only at x 20. The later
				// try at x 21 then builds the golem, which shows the mini golem was kept after
				// each refusal.
				event.setCanceled(event.blockSnapshot.world == game.world && event.blockSnapshot.x == 20);
			}
		};
		MinecraftForge.EVENT_BUS.register(refuse);
		game.run("setblock 20 64 20 minecraft:cobblestone", "use 20 64 20");
		assertNull(game.golem());
		game.run("setblock 21 64 20 minecraft:cobblestone", "use 21 64 20");
		assertNotNull(game.golem());
	}

	@Test
	void theHammerRemovesAGolemOnlyForItsOwnerOrAnOperator() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		// A second player who does not own the golem gets the refusal message, and the golem stays
		// alive.
		String out = game.run("login Bob", "hold guardiangolem:guardianhammer", "interact " + golem.func_145782_y());
		assertTrue(out.contains("Ce n'est pas votre golem !"));
		assertTrue(golem.func_70089_S());
		game.run("op Bob", "interact " + golem.func_145782_y());
		assertTrue(!golem.func_70089_S());
		// Once that player is an operator, the hammer removes the golem, and its damage stays 0.
		assertEquals(0, game.player().field_71071_by.func_70448_g().itemDamage);
	}

	@Test
	void theRenamerNamesTheGolemFromItsCosmeticSlot() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		game.run("hold guardiangolem:guardian_renamer", "useitem");
		assertTrue(game.main.mc.field_71462_r instanceof GuiRenameGolem);
		// Clicks at x 427, the middle of an 854-wide view, types the name and closes the screen;
		// the name lands in the held renamer's golemName tag.
		game.run("click 427 240", "type Rocky", "key esc");
		assertEquals("Rocky", game.player().field_71071_by.func_70448_g().func_77978_p().func_74779_i("golemName"));
		// Putting the renamer into the golem's cosmetic slot 1 names the golem, and after one tick
		// the client copy has the name too.
		game.run("interact " + golem.func_145782_y(), "slot 1", "key esc", "tick");
		assertEquals("Rocky", golem.getName());
		assertEquals("Rocky", game.clientGolem().func_70005_c_());
		assertSame(ItemInit.GUARDIAN_RENAMER, golem.func_70301_a(1).func_77973_b());
	}
}
