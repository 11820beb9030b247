package fr.brivitix.guardiangolem.proxy;

import fr.brivitix.guardiangolem.client.renderer.BossStatusGuardian;

import net.minecraftforge.common.MinecraftForge;

/**
 * Client side: the golem's boss bar is drawn over the in-game view.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public void registerRenderer() {
		// The overlay handler is registered only by this proxy, during init.
		MinecraftForge.EVENT_BUS.register(new BossStatusGuardian());
	}
}
