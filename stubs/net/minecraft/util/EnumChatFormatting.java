// Stand-in for the game's chat formatting codes (Minecraft 1.7.10).
package net.minecraft.util;

public enum EnumChatFormatting {

	DARK_RED('4'), GOLD('6'), GRAY('7'), RED('c'), WHITE('f'), BOLD('l'), RESET('r');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
