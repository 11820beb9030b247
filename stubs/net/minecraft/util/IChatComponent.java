// Stand-in for the game's chat message interface (Minecraft 1.7.10).
package net.minecraft.util;

public interface IChatComponent {

	String func_150254_d();
}
