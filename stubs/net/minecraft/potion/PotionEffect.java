// Stand-in for the game's potion effect (Minecraft 1.7.10): a potion, an amplifier and a duration in ticks.
package net.minecraft.potion;

import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect {

	private final int potionID;
	private int duration;
	private final int amplifier;
	private final boolean isAmbient;

	public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
		this.potionID = id;
		this.duration = duration;
		this.amplifier = amplifier;
		this.isAmbient = ambient;
	}

	public int func_76456_a() {
		return potionID;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/** One tick passes; false once the effect has run out. */
	public boolean tick() {
		return --duration > 0;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound tag) {
		tag.func_74774_a("Id", (byte) potionID);
		tag.func_74774_a("Amplifier", (byte) amplifier);
		tag.func_74768_a("Duration", duration);
		tag.func_74774_a("Ambient", (byte) (isAmbient ? 1 : 0));
		return tag;
	}

	/**
	 * An unknown id still gives an effect here; the game returns null.
	 */
	public static PotionEffect readFromNBT(NBTTagCompound tag) {
		return new PotionEffect(tag.func_74771_c("Id"), tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier"), tag.func_74771_c("Ambient") == 1);
	}
}
