// Stand-in for the game's NBT compound tag (Minecraft 1.7.10): named values of the game's NBT types.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void func_74778_a(String key, String value) {
		values.put(key, new NBTTagString(value));
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		values.put(key, value);
	}

	public void setFloat(String key, float value) {
		values.put(key, value);
	}

	public void setDouble(String key, double value) {
		values.put(key, value);
	}

	public void func_74782_a(String key, NBTBase tag) {
		values.put(key, tag);
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	private Number number(String key) {
		Object value = values.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof NBTTagString ? ((NBTTagString) value).data : "";
	}

	public NBTTagCompound getCompoundTag(String key) {
		Object value = values.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	/** The list under key if it holds tags of that type (or none yet), else a new empty list. */
	public NBTTagList func_150295_c(String key, int type) {
		Object value = values.get(key);
		if (value instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) value;
			if (list.func_74745_c() == 0 || list.tagType == type) {
				return list;
			}
		}
		return new NBTTagList();
	}

	@Override
	public byte getId() {
		return 10;
	}

	@Override
	public NBTBase copy() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : values.entrySet()) {
			copy.values.put(e.getKey(), e.getValue() instanceof NBTBase ? ((NBTBase) e.getValue()).copy() : e.getValue());
		}
		return copy;
	}
}
