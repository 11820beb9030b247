// Stand-in for the game's chat command interface (Minecraft 1.7.10).
package net.minecraft.command;

/**
 * Aliases, permissions and tab completion of the game's interface are left out.
 */
public interface ICommand {

	String func_71517_b();

	String func_71518_a(ICommandSender sender);

	void func_71515_b(ICommandSender sender, String[] args);
}
