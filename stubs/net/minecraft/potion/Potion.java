// Stand-in for the game's potion kinds (Minecraft 1.7.10): an id and a name.
package net.minecraft.potion;

public class Potion {

	public static final Potion[] potionTypes = new Potion[32];

	public static final Potion field_76424_c = new Potion(1, "moveSpeed");
	public static final Potion field_76420_g = new Potion(5, "damageBoost");
	public static final Potion field_76430_j = new Potion(8, "jump");
	public static final Potion field_76428_l = new Potion(10, "regeneration");
	public static final Potion field_76429_m = new Potion(11, "resistance");

	public final int field_76415_H;
	/**
	 * Holds the bare name, while the game's getName returns it with a "potion." prefix.
	 */
	public final String name;

	private Potion(int id, String name) {
		this.field_76415_H = id;
		this.name = name;
		potionTypes[id] = this;
	}
}
