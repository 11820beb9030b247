// Stand-in for the game's block materials (Minecraft 1.7.10).
package net.minecraft.block.material;

public class Material {

	public static final Material field_151576_e = new Material();
}
