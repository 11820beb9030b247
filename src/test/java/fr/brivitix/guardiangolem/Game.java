package fr.brivitix.guardiangolem;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/**
 * A new game with the mod, played through the start's action lines.
 */
class Game {

	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final Main main;
	final World world;

	Game() throws ReflectiveOperationException {
		// The game prints to out, which run clears first so that it returns only what those lines
		// printed.
		main = new Main(GuardianGolem.class.getName(), new PrintStream(out, true));
		world = main.server.func_130014_f_();
	}

	/** Runs the lines and gives what they printed. */
	String run(String... lines) {
		out.reset();
		for (String line : lines) {
			main.run(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** The player logs in and builds a golem at 0 65 0 with a guardian stone, which it owns. */
	EntityGolem build(String owner) {
		// The shape is one block under the guardian block and one on each side along x, and the
		// stone is used on the guardian block.
		run("login " + owner, "setblock 0 64 0 palamod:paladium_block", "setblock 1 65 0 palamod:paladium_block",
				"setblock -1 65 0 palamod:paladium_block", "setblock 0 65 0 guardiangolem:guardian_block",
				"hold guardiangolem:guardian_stone", "use 0 65 0");
		return golem();
	}

	EntityGolem golem() {
		for (Entity entity : world.field_72996_f) {
			// Returns the first golem not flagged dead in the server world, or null when there is
			// none.
			if (entity instanceof EntityGolem && !entity.field_70128_L) {
				return (EntityGolem) entity;
			}
		}
		return null;
	}

	EntityGolem clientGolem() {
		// The client's copy is found by the server golem's entity id.
		return (EntityGolem) main.mc.field_71441_e.func_73045_a(golem().func_145782_y());
	}

	EntityPlayerMP player() {
		return main.player();
	}
}
