/*
 * Exercises the whitelistgolem command on the held whitelist's "players" list: its error replies,
 * duplicate and case rules, its 16-character name limit and its 60-name cap. It also checks that a
 * golem given the whitelist hurts only players who are neither its owner nor on the list.
 */
package fr.brivitix.guardiangolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import net.minecraft.nbt.NBTTagList;

import org.junit.jupiter.api.Test;

class WhitelistTest {

	private static NBTTagList players(Game game) {
		// Reads the held stack's "players" list with tag type 8, the NBT string type.
		return game.player().field_71071_by.func_70448_g().func_77978_p().func_150295_c("players", 8);
	}

	@Test
	void theCommandAddsAndRemovesNamesOnTheHeldWhitelist() throws Exception {
		Game game = new Game();
		game.run("login Steve");
		assertTrue(game.run("/whitelistgolem add Alex").contains("Vous devez avoir une Guardian Whitelist en main."));
		game.run("hold guardiangolem:whitelist");
		assertTrue(game.run("/whitelistgolem add Alex", "tooltip").contains("Joueurs autorisés:\n  Alex\n"));
		// The duplicate check ignores case, so alex matches Alex.
		assertTrue(game.run("/whitelistgolem add alex").contains("Hey, ce joueur est déjà whitelist."));
		assertTrue(game.run("/whitelistgolem remove Bob").contains("Le joueur Bob n'est pas whitelist."));
		// A name with a character such as ! is refused.
		assertTrue(game.run("/whitelistgolem add Al!ex").contains("Bien essayé mais c'est râté..."));
		// This name has 17 characters, one over the limit.
		assertTrue(game.run("/whitelistgolem add Abcdefghijklmnopq").contains("Le pseudo ne doit pas dépasser 16 caractères !"));
		assertTrue(game.run("/whitelistgolem foo Alex").contains("Usage: /whitelistgolem add|remove <player>"));
		assertEquals(1, players(game).func_74745_c());
		// Removal also ignores case, and the reply echoes the name as typed.
		assertTrue(game.run("/whitelistgolem remove ALEX").contains("Vous venez d'enlever ALEX de cette whitelist."));
		assertEquals(0, players(game).func_74745_c());
	}

	@Test
	void aWhitelistHoldsAtMost60Names() throws Exception {
		Game game = new Game();
		game.run("login Steve", "hold guardiangolem:whitelist");
		for (int i = 0; i < 60; i++) {
			// Adds Player0 through Player59, exactly 60 names.
			game.run("/whitelistgolem add Player" + i);
		}
		assertEquals(60, players(game).func_74745_c());
		// The 61st name is refused and the count stays at 60.
		assertTrue(game.run("/whitelistgolem add Player60").contains("La limite de 60 joueurs a été atteinte !"));
		assertEquals(60, players(game).func_74745_c());
	}

	@Test
	void theGolemHitsStrangersButSparesItsOwnerAndWhitelistedPlayers() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		// After Alex is added, the whitelist is used on the golem, slot 0 is clicked and the
		// screen closed. Steve then moves to z 50, away from the golem.
		game.run("hold guardiangolem:whitelist", "/whitelistgolem add Alex", "interact " + golem.func_145782_y(), "slot 0", "key esc", "tp 0 64 50");

		// Each player stands at 1 65 1 for 40 ticks and is then moved further out (z 60, 70), so
		// only one player is near the golem at a time; 20 is full health.
		game.run("login Alex", "tp 1 65 1", "tick 40");
		assertEquals(20.0F, game.player().func_110143_aJ());
		game.run("tp 0 64 60", "login Bob", "tp 1 65 1", "tick 40");
		assertTrue(game.player().func_110143_aJ() < 20.0F);
		game.run("tp 0 64 70", "login Steve", "tp 1 65 1", "tick 40");
		assertEquals(20.0F, game.player().func_110143_aJ());
	}
}
