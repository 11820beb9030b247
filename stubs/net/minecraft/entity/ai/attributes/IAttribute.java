// Stand-in for the game's entity attribute (Minecraft 1.7.10): a name and a default value.
package net.minecraft.entity.ai.attributes;

public class IAttribute {

	public final String name;
	public final double defaultValue;

	public IAttribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}
}
