// Stand-in for the game's NBT string tag (Minecraft 1.7.10).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {

	final String data;

	/**
	 * Null is kept here; the game throws.
	 */
	public NBTTagString(String data) {
		this.data = data;
	}

	@Override
	public byte getId() {
		return 8;
	}

	@Override
	public NBTBase copy() {
		return new NBTTagString(data);
	}
}
