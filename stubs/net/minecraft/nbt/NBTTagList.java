// Stand-in for the game's NBT list tag (Minecraft 1.7.10): a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

	final List<NBTBase> tags = new ArrayList<NBTBase>();
	byte tagType = 0;

	public void func_74742_a(NBTBase tag) {
		if (tagType == 0) {
			tagType = tag.getId();
		} else if (tagType != tag.getId()) {
			return;
		}
		tags.add(tag);
	}

	public NBTBase func_74744_a(int index) {
		return tags.remove(index);
	}

	public int func_74745_c() {
		return tags.size();
	}

	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public String func_150307_f(int index) {
		NBTBase tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		// A non-string tag gives an empty string in this stub, while the game returns that tag's
		// text form.
		return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
	}

	@Override
	public byte getId() {
		return 9;
	}

	@Override
	public NBTBase copy() {
		NBTTagList list = new NBTTagList();
		for (NBTBase tag : tags) {
			list.func_74742_a(tag.copy());
		}
		return list;
	}
}
