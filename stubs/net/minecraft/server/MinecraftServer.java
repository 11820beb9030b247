// Stand-in for the game's integrated server (Minecraft 1.7.10): its world, tick counter, operators and commands.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;

public class MinecraftServer {

	private static MinecraftServer mcServer;

	private final World world;
	private final ServerConfigurationManager configManager = new ServerConfigurationManager();
	private int tickCounter;
	public final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();

	public MinecraftServer(World world) {
		this.world = world;
		mcServer = this;
	}

	public static MinecraftServer func_71276_C() {
		return mcServer;
	}

	public int func_71259_af() {
		return tickCounter;
	}

	public World func_130014_f_() {
		return world;
	}

	public ServerConfigurationManager func_71203_ab() {
		return configManager;
	}

	/**
	 * Only counts and ticks the one world, while the game's tick also handles player connections
	 * and autosaves.
	 */
	public void tick() {
		tickCounter++;
		world.tick();
	}
}
