/*
 * Drives the mod's screens and saved state through scripted Game sessions. The status screen of a
 * level 1 golem opens the upgrade tree, and clicks in the tree change the golem that build
 * returned. A golem struck with the guardian hammer becomes a stone that waits in its owner's
 * keeper, and the keeper moves stones kept under a player's name. The stone and a world reload
 * must each keep level, capacity points, upgrades, inventory and owner.
 */
package fr.brivitix.guardiangolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brivitix.guardiangolem.client.gui.GuiContainerGolem;
import fr.brivitix.guardiangolem.client.gui.GuiGuardianGolemTree;
import fr.brivitix.guardiangolem.client.gui.GuiGuardianKeeper;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.entities.golemthings.GuardianKeeperHandler;
import fr.brivitix.guardiangolem.common.init.ItemInit;
import fr.brivitix.guardiangolem.common.inventories.InventoryGuardianKeeper;
import fr.brivitix.guardiangolem.common.items.ItemGuardianStone;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class ScreensTest {

	/** A level 1 golem of Steve's, whose status screen is open. */
	private static EntityGolem openStatus(Game game) {
		EntityGolem golem = game.build("Steve");
		// The golem is first used while a diamond is held and a tick passes, then used again
		// empty-handed; after this the status screen is open, as the first test checks.
		game.run("hold minecraft:diamond", "interact " + golem.func_145782_y(), "tick", "hold none", "interact " + golem.func_145782_y());
		return golem;
	}

	@Test
	void theStatusScreenShowsTheGolemsValues() throws Exception {
		Game game = new Game();
		openStatus(game);
		String screen = game.run("screen");
		assertTrue(game.main.mc.field_71462_r instanceof GuiContainerGolem);
		assertTrue(screen.contains("\"Guardian Golem (Steve)\""), screen);
		// The level line reads level 1 with 0 out of 200; the later tests add 300 XP to reach
		// level 2.
		assertTrue(screen.contains("\"Niveau 1 (0/200)\""), screen);
		assertTrue(screen.contains("\"7\""), screen);
		assertTrue(screen.contains("\"200.0\""), screen);
		assertTrue(screen.contains("\"Whitelist\"") && screen.contains("\"Cosmetic\""), screen);
		// With no experience yet, this gui_elements rect is expected to be zero pixels wide and 8
		// high.
		assertTrue(screen.contains("rect 314,138 0x8 guardiangolem:textures/gui/gui_elements.png"), screen);
		assertTrue(screen.contains("item 285,129 minecraft:apple"), screen);
		// The client copy keeps the plain name, while the title above adds the owner in
		// parentheses.
		assertEquals("Guardian Golem", game.clientGolem().func_94057_bL());
	}

	@Test
	void aClickInTheTreeAddsTheUpgradeOnTheServer() throws Exception {
		Game game = new Game();
		EntityGolem golem = openStatus(game);
		// This point is just right of and below the apple item drawn at 285,129 on the status
		// screen, and clicking there opens the tree.
		game.run("click 290 130");
		assertTrue(game.main.mc.field_71462_r instanceof GuiGuardianGolemTree);
		String tree = game.run("screen");
		// A level 1 golem starts with 5 capacity points.
		assertTrue(tree.contains("\"Points de capacité: 5\""), tree);

		game.run("click 160 260");
		// The golem returned by build already shows the new level and the spent point right after
		// the click.
		assertEquals(1, golem.getUpgradeLevel(3));
		assertEquals(4, golem.getCapacityPoints());
		// Escape closes the tree. Using the golem empty-handed reopens the status screen, and the
		// same two clicks buy a second level of upgrade 3. Points go 5, 4, 3, so each of these two
		// levels costs one point, and the tree then reads 2 of 3.
		tree = game.run("key esc", "interact " + golem.func_145782_y(), "click 290 130", "click 160 260", "screen");
		assertTrue(tree.contains("\"Points de capacité: 3\"") && tree.contains("\"Niveau: 2/3\"") && tree.contains("\"Violent\""), tree);
		assertEquals(2, golem.getUpgradeLevel(3));

		// A click away from the tree's entries leads back to the status screen.
		game.run("click 10 10");
		assertTrue(game.main.mc.field_71462_r instanceof GuiContainerGolem);
	}

	@Test
	void aDeadGolemsStoneWaitsInItsOwnersKeeper() throws Exception {
		Game game = new Game();
		EntityGolem golem = openStatus(game);
		// Using the hammer and letting a tick pass removes the golem from the world; the held
		// stack is then expected to carry itemDamage 1.
		game.run("key esc", "hold guardiangolem:guardianhammer", "interact " + golem.func_145782_y(), "tick");
		assertNull(game.golem());
		assertEquals(1, game.player().field_71071_by.func_70448_g().itemDamage);

		// The reload checks that the stone's record survives saving before the keeper is placed
		// and opened empty-handed.
		game.run("reload", "setblock 5 64 5 guardiangolem:guardian_keeper", "hold none", "use 5 64 5");
		assertTrue(game.main.mc.field_71462_r instanceof GuiGuardianKeeper);
		assertTrue(game.run("screen").contains("item 347,177 guardiangolem:guardian_stone"));
		// Clicking slot 0 takes the stone out of the keeper, and its tooltip still gives level 1.
		String tooltip = game.run("slot 0", "key esc", "tooltip");
		assertTrue(tooltip.contains("de niveau 1"), tooltip);

		// The guardian block stands on one paladium block with one more on each side at y 65.
		// Using it brings the golem back at the stone's level 1.
		game.run("setblock 0 64 0 palamod:paladium_block", "setblock 1 65 0 palamod:paladium_block",
				"setblock -1 65 0 palamod:paladium_block", "setblock 0 65 0 guardiangolem:guardian_block", "use 0 65 0");
		assertEquals(1, game.golem().getLevel());
	}

	@Test
	void theKeeperMovesStonesKeptUnderThePlayersName() throws Exception {
		Game game = new Game();
		game.run("login Steve");
		GuardianKeeperHandler handler = GuardianKeeperHandler.get(game.world);
		// The stone goes into slot 3 of the inventory kept under the plain name.
		handler.getStoneFromUUID("Steve").func_70299_a(3, new ItemStack(ItemInit.GUARDIAN_STONE));
		// Looking up by player returns the UUID-keyed inventory. The stone has moved into its slot
		// 0, and slot 3 under the name is now empty.
		InventoryGuardianKeeper inventory = handler.getStoneFromEntityPlayer(game.player());
		assertSame(inventory, handler.getStoneFromUUID(game.player().func_110124_au().toString()));
		assertSame(ItemInit.GUARDIAN_STONE, inventory.func_70301_a(0).func_77973_b());
		assertNull(handler.getStoneFromUUID("Steve").func_70301_a(3));

		// Together with slot 0 this fills slots 0 to 8 of the UUID-keyed inventory.
		for (int i = 1; i < 9; i++) {
			inventory.func_70299_a(i, new ItemStack(ItemInit.GUARDIAN_STONE));
		}
		handler.getStoneFromUUID("Steve").func_70299_a(0, new ItemStack(ItemInit.GUARDIAN_STONE));
		// With those slots full, the stone kept under the name is not moved and stays in its slot
		// 0.
		handler.getStoneFromEntityPlayer(game.player());
		assertSame(ItemInit.GUARDIAN_STONE, handler.getStoneFromUUID("Steve").func_70301_a(0).func_77973_b());
	}

	@Test
	void theGolemsStoneKeepsItsState() throws Exception {
		EntityGolem golem = new Game().build("Steve");
		golem.addXP(300);
		golem.addUpgrade(3);
		// A fresh golem in the same world receives the state through the stone alone.
		EntityGolem copy = new EntityGolem(golem.field_70170_p);
		ItemGuardianStone.getGolemFromStone(ItemGuardianStone.getGuardianStone(golem), copy);
		// 300 XP takes the golem past the 200 needed at level 1 to level 2, and after one upgrade
		// 9 capacity points remain.
		assertEquals(2, copy.getLevel());
		assertEquals(9, copy.getCapacityPoints());
		assertEquals(1, copy.getUpgradeLevel(3));
		assertEquals(golem.getOwner(), copy.getOwner());
	}

	@Test
	void aGolemKeepsItsStateAcrossAReload() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		golem.addXP(300);
		golem.addUpgrade(3);
		golem.func_70299_a(0, new ItemStack(ItemInit.GUARDIAN_WHITELIST));
		golem.func_70299_a(1, new ItemStack(ItemInit.GUARDIAN_RENAMER));
		game.run("reload");
		EntityGolem loaded = game.golem();
		// The golem after the reload is a new object, so every matching value below went through
		// saving and loading.
		assertNotSame(golem, loaded);
		assertEquals(2, loaded.getLevel());
		assertEquals(9, loaded.getCapacityPoints());
		assertEquals(1, loaded.getUpgradeLevel(3));
		assertSame(ItemInit.GUARDIAN_WHITELIST, loaded.func_70301_a(0).func_77973_b());
		assertSame(ItemInit.GUARDIAN_RENAMER, loaded.func_70301_a(1).func_77973_b());
		assertEquals(golem.getOwner(), loaded.getOwner());
	}
}
