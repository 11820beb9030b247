// Stand-in for FML's server-starting event (Forge for Minecraft 1.7.10): the mod registers its commands with it.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {

	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public void registerServerCommand(ICommand command) {
		// Unlike FML, aliases are not registered.
		server.commands.put(command.func_71517_b(), command);
	}
}
