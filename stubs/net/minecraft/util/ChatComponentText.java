// Stand-in for the game's plain-text chat message (Minecraft 1.7.10).
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {

	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	@Override
	public String func_150254_d() {
		return text;
	}
}
