// Stand-in for the game's command usage error (Minecraft 1.7.10): its message is the command's usage.
package net.minecraft.command;

public class WrongUsageException extends RuntimeException {

	/**
	 * The arguments are dropped. The game keeps them to format the usage.
	 */
	public WrongUsageException(String usage, Object... args) {
		super(usage);
	}
}
