/*
 * Checks the boss bar in two ways: through a running game, and through a class loader that lacks
 * the client classes. The first test builds a golem, runs 20 ticks and reads the frames the
 * in-game view draws. The second loads BossStatusGuardian where any net.minecraft.client class
 * fails to load, then calls setBossStatus reflectively.
 */
package fr.brivitix.guardiangolem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brivitix.guardiangolem.client.renderer.BossStatusGuardian;
import fr.brivitix.guardiangolem.client.renderer.IBossDisplayDataGuardian;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

import net.minecraft.util.ChatComponentText;

import org.junit.jupiter.api.Test;

class BossBarTest {

	@Test
	void theInGameViewShowsTheGolemsBarWhileItLasts() throws Exception {
		Game game = new Game();
		EntityGolem golem = game.build("Steve");
		game.run("tick 20");
		assertEquals("Guardian Golem", BossStatusGuardian.bossName);
		// The scale must equal the client copy's health over its maximum, as setBossStatus
		// computes it.
		assertEquals(game.clientGolem().func_110143_aJ() / game.clientGolem().func_110138_aP(), BossStatusGuardian.healthScale, 1e-6);
		List<String> frame = game.main.frame();
		// The fill starts 91 pixels left of the screen's middle, so x 336 means an 854-wide view;
		// its width is healthScale times 183, truncated.
		assertTrue(frame.contains("rect 336,12 " + (int) (BossStatusGuardian.healthScale * 183) + "x5 minecraft:textures/gui/icons.png from 0,79"), frame.toString());
		// The name is centred: x 385 is the middle, 427, minus half the text's width.
		assertTrue(frame.contains("text 385,2 \"Guardian Golem\""), frame.toString());

		golem.func_70097_a(net.minecraft.util.DamageSource.field_76380_i, Float.MAX_VALUE);
		game.run("tick");
		// Every drawn frame takes one from statusBarTime, so the first of the two frames after
		// this loop still shows the name and the second is empty; the count reaches 0 exactly
		// between them.
		for (int i = 0; i < 98; i++) {
			game.main.frame();
		}
		assertTrue(game.main.frame().contains("text 385,2 \"Guardian Golem\""));
		assertTrue(game.main.frame().isEmpty());
	}

	@Test
	void aServerWithoutTheClientsClassesKeepsTheBarsValues() throws Exception {
		URL classes = BossStatusGuardian.class.getProtectionDomain().getCodeSource().getLocation();
		// A null parent leaves only the bootstrap classes, so every class here is loaded afresh
		// from BossStatusGuardian's own location, and any net.minecraft.client class fails to
		// load, as on a dedicated server.
		ClassLoader server = new URLClassLoader(new URL[] {classes}, null) {
			@Override
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				if (name.startsWith("net.minecraft.client.")) {
					throw new ClassNotFoundException(name);
				}
				return super.findClass(name);
			}
		};
		Class<?> data = server.loadClass(IBossDisplayDataGuardian.class.getName());
		Object name = server.loadClass(ChatComponentText.class.getName()).getConstructor(String.class).newInstance("Guardian Golem");
		// The proxy stands in for the boss: it returns the name for func_145748_c_, 200 for
		// func_110138_aP and 50 for any other call, so the health scale is 50 / 200 = 0.25.
		Object boss = Proxy.newProxyInstance(server, new Class<?>[] {data}, (proxy, method, args) ->
				method.getName().equals("func_145748_c_") ? name : method.getName().equals("func_110138_aP") ? 200.0F : 50.0F);
		Class<?> bar = server.loadClass(BossStatusGuardian.class.getName());
		bar.getMethod("setBossStatus", data, boolean.class).invoke(null, boss, true);
		// healthScale is a float field, so get boxes it as a Float, which compares equal to 0.25F.
		assertEquals(0.25F, bar.getField("healthScale").get(null));
		assertEquals("Guardian Golem", bar.getField("bossName").get(null));
	}
}
