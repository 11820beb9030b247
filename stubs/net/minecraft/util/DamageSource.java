// Stand-in for the game's damage source (Minecraft 1.7.10): the entity that caused the damage, if any.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {

	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");

	/**
	 * The type name is ignored here; the game keeps it.
	 */
	public DamageSource(String type) {
	}

	public Entity func_76346_g() {
		return null;
	}

	public static DamageSource func_76358_a(final EntityLivingBase mob) {
		return new DamageSource("mob") {
			@Override
			public Entity func_76346_g() {
				return mob;
			}
		};
	}
}
