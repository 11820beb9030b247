// Stand-in for the game's command base class (Minecraft 1.7.10).
package net.minecraft.command;

/**
 * Empty, unlike the game's, which adds permission checks and argument parsing.
 */
public abstract class CommandBase implements ICommand {
}
