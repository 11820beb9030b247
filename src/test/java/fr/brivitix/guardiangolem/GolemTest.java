/*
 * Plays golems through a fresh Game in each test and checks building, feeding, the level rule,
 * creative play, upgrade purchases, owner migration and client sync. Most tests build a golem,
 * drive the world with action lines such as hold, interact and tick, and then read values from the
 * server golem or its client copy.
 */
package fr.brivitix.guardiangolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brivitix.guardiangolem.client.gui.GuiContainerGolem;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.init.ItemInit;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class GolemTest {

	@Test
	void aGuardianStoneOnTheShapeBuildsAGolemOwnedByThePlayer() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		assertNotNull(golem);
		assertEquals(game.player().func_110124_au().toString(), golem.getOwner());
		// Building uses up the guardian block, the block under it and the held stone.
		assertNull(game.world.func_147439_a(0, 65, 0));
		assertNull(game.world.func_147439_a(0, 64, 0));
		assertNull(game.player().field_71071_by.func_70448_g());
		assertNotNull(game.clientGolem());
	}

	@Test
	void withoutTheWholeShapeNothingIsBuiltAndTheStoneStays() throws Exception {
		Game game = new Game();
		// Here the side blocks lie on the z axis. The first use has only 0 65 1; the second adds 0
		// 65 -1, so a shape turned along z also builds.
		game.run("login Steve", "setblock 0 64 0 palamod:paladium_block", "setblock 0 65 1 palamod:paladium_block",
				"setblock 0 65 0 guardiangolem:guardian_block", "hold guardiangolem:guardian_stone", "use 0 65 0");
		assertNull(game.golem());
		assertSame(ItemInit.GUARDIAN_STONE, game.player().field_71071_by.func_70448_g().func_77973_b());
		game.run("setblock 0 65 -1 palamod:paladium_block", "use 0 65 0");
		assertNotNull(game.golem());
	}

	@Test
	void feedingLevelsTheGolemWithoutOpeningItsScreen() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		// Ten iron ingots at 10 XP each give 100 XP, exactly level 1 with nothing left over toward
		// level 2.
		game.run("hold minecraft:iron_ingot 10");
		for (int i = 0; i < 10; i++) {
			game.run("interact " + golem.func_145782_y());
		}
		assertEquals(1, golem.getLevel());
		assertEquals(0, golem.getSubLevel());
		// Capacity points grow by 5 per level, as the 10 at level 2 below also shows.
		assertEquals(5, golem.getCapacityPoints());
		assertNull(game.player().field_71071_by.func_70448_g());
		assertNull(game.main.mc.field_71462_r);
	}

	@Test
	void levelsFollowTheXpRuleUpToLevel80() throws Exception {
		// 99 falls short of the 100 needed for level 1. 299 is 100 plus 199, one short of the 200
		// for level 2, and 300 reaches it exactly. The loop stops at MAX_LEVEL however large the
		// XP.
		assertEquals(0, GuardianUtils.getLevelForXP(99));
		assertEquals(1, GuardianUtils.getLevelForXP(299));
		assertEquals(2, GuardianUtils.getLevelForXP(300));
		assertEquals(80, GuardianUtils.getLevelForXP(Integer.MAX_VALUE));
		assertFalse(GuardianUtils.isGuardianFood(null));
		assertFalse(GuardianUtils.isGuardianFood(new ItemStack(Items.field_151034_e)));

		EntityGolem golem = new Game().build("Steve");
		golem.addXP(300);
		assertEquals(300, golem.getXp());
		assertEquals(2, golem.getLevel());
		assertEquals(0, golem.getSubLevel());
		assertEquals(10, golem.getCapacityPoints());

		// 100 * 80 * 81 / 2 = 324000, the sum of 100 times 1 to 80, is the XP for level 80; adding
		// more leaves the total unchanged.
		golem.setXp(100 * 80 * 81 / 2);
		golem.addXP(1000);
		assertEquals(100 * 80 * 81 / 2, golem.getXp());
	}

	@Test
	void aCreativePlayerKeepsTheFood() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		// Creative mode is set directly on the player's capabilities.
		game.player().field_71075_bZ.field_75098_d = true;
		game.run("hold minecraft:diamond", "interact " + golem.func_145782_y());
		assertEquals(1, golem.getLevel());
		// The single diamond reaches level 1 and stays in hand.
		assertEquals(1, game.player().field_71071_by.func_70448_g().field_77994_a);
	}

	@Test
	void theLastPointBuysAnUpgradeButNoneIsTakenAtItsMaximumOrWithoutPoints() throws Exception {
		EntityGolem golem = new Game().build("Steve");
		golem.setCapacityPoints(1);
		// With one point, upgrade 11 is bought, taking the point and reaching level 1; the next
		// purchase is refused at its maximum and spends nothing.
		assertTrue(golem.addUpgrade(11));
		assertEquals(0, golem.getCapacityPoints());
		assertEquals(1, golem.getUpgradeLevel(11));
		golem.setCapacityPoints(1);
		assertFalse(golem.addUpgrade(11));
		assertEquals(1, golem.getCapacityPoints());

		golem.setCapacityPoints(0);
		// With no points, upgrade 3 is refused and stays at level 0, and 28 is refused too.
		assertFalse(golem.addUpgrade(3));
		assertEquals(0, golem.getUpgradeLevel(3));
		assertFalse(golem.addUpgrade(28));
	}

	@Test
	void upgradesActOnTheGolemAsItTicks() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		golem.setCapacityPoints(2);
		golem.addUpgrade(1);
		golem.addUpgrade(3);
		// 80 ticks let the upgrades' periodic update run.
		game.run("tick 80");
		// The expected attack damage is (6 / 30 + 6) * 2 = 12.4.
		assertEquals((6 / 30D + 6) * 2, golem.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 1e-9);
		assertTrue(game.run("entities").contains("effect regeneration 1"));
	}

	@Test
	void aGolemOwnedByAPlayersNameMovesToThatPlayersUuidEvery250Ticks() throws Exception {
		Game game = new Game();
		// The owner is set to a player name instead of the UUID string that building stores.
		game.build("Steve").setOwner("Steve");
		game.run("reload", "tp 0 64 50");
		EntityGolem golem = game.golem();
		String interact = "interact " + golem.func_145782_y();
		assertTrue(game.run(interact).contains("Ce n'est pas votre golem !"));
		// Runs up to one tick before the next multiple of 250 of the server's tick count: at tick
		// 1010, 249 - 10 = 239 ticks reach 1249, so the owner is still the name, and the next tick
		// migrates it.
		game.run("tick " + (249 - game.main.server.func_71259_af() % 250));
		assertEquals("Steve", golem.getOwner());
		assertTrue(game.run("tick").contains("Votre golem vient d'être mis à jour vers le nouveau système d'uuid."));
		assertEquals(game.player().func_110124_au().toString(), golem.getOwner());
		game.run(interact);
		assertTrue(game.main.mc.field_71462_r instanceof GuiContainerGolem);
	}

	@Test
	void theClientsCopyGetsTheServersValuesEvery50Ticks() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		// 49 minus the golem's timer stops one tick short of the sync, so the server has the 10 XP
		// while the client copy still has 0.
		game.run("hold minecraft:iron_ingot", "interact " + golem.func_145782_y(), "tick " + (49 - golem.getTimer()));
		assertEquals(10, golem.getXp());
		assertEquals(0, game.clientGolem().getXp());
		game.run("tick");
		assertEquals(10, game.clientGolem().getXp());
		// The sub-level is 10 because 10 XP has not yet reached level 1.
		assertEquals(10, game.clientGolem().getSubLevel());
	}
}
