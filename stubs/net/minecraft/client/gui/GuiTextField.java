// Stand-in for the game's text field (Minecraft 1.7.10): focus by a click in it, then typed keys edit its text.
package net.minecraft.client.gui;

public class GuiTextField {

	private final FontRenderer font;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int maxStringLength = 32;
	private boolean isFocused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_146203_f(int length) {
		this.maxStringLength = length;
	}

	public void func_146180_a(String value) {
		this.text = value.length() > maxStringLength ? value.substring(0, maxStringLength) : value;
	}

	public String func_146179_b() {
		return text;
	}

	public boolean func_146206_l() {
		return isFocused;
	}

	public void func_146192_a(int mouseX, int mouseY, int button) {
		isFocused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	/** Backspace (key 14) deletes the last character; a printable character is added while there is room. */
	public boolean func_146201_a(char typedChar, int keyCode) {
		if (!isFocused) {
			return false;
		}
		if (keyCode == 14) {
			text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
		} else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7' && text.length() < maxStringLength) {
			text += typedChar;
		}
		return true;
	}

	public void func_146194_f() {
		font.func_78261_a(text + (isFocused ? "_" : ""), x + 4, y + (height - 8) / 2, 14737632);
	}

	public void func_146178_a() {
	}
}
