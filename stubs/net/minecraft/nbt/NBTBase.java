// Stand-in for the game's NBT base tag (Minecraft 1.7.10): a typed value that can copy itself.
package net.minecraft.nbt;

public abstract class NBTBase {

	public abstract byte getId();

	public abstract NBTBase copy();
}
