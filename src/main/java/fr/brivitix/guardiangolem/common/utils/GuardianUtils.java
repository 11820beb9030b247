package fr.brivitix.guardiangolem.common.utils;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;

/**
 * The golem's levels, its food and its effects.
 */
public class GuardianUtils {

	public static final ResourceLocation GUARDIAN_KEEPER_GUI = new ResourceLocation("guardiangolem", "textures/gui/guardian_keeper.png");

	public static final int MAX_LEVEL = 80;

	/** What the golem eats, and the XP that each item gives. */
	private static final Map<Item, Integer> FOOD = new HashMap<>();

	static {
		FOOD.put(Items.field_151042_j, 10);
		FOOD.put(Items.field_151043_k, 25);
		FOOD.put(Items.field_151045_i, 100);
	}

	/**
	 * The XP needed to reach this level from the level below: 100 for level 1, 200 for level 2.
	 */
	public static int getXPForLevel(int level) {
		return 100 * level;
	}

	/**
	 * The level that a total of XP reaches, at most 80: 100 XP reach level 1 and 300 reach level 2.
	 */
	public static int getLevelForXP(int xp) {
		// Reaching level n takes 100·n·(n+1)/2 XP in all, so level 2 needs 300 and level 80 needs
		// 324000.
		int level = 0;
		// Each level's cost is taken from what remains, and the loop stops at 80 however large xp
		// is.
		while (level < MAX_LEVEL && xp >= getXPForLevel(level + 1)) {
			level++;
			xp -= getXPForLevel(level);
		}
		return level;
	}

	public static boolean isGuardianFood(ItemStack stack) {
		// Null, and any item missing from FOOD, is not food and gives 0 XP.
		return stack != null && FOOD.containsKey(stack.func_77973_b());
	}

	public static int getXPFromFood(ItemStack stack) {
		return isGuardianFood(stack) ? FOOD.get(stack.func_77973_b()) : 0;
	}

	/**
	 * Gives the golem the effect at that level for 100 ticks, longer than the 80 between the upgrades' calls.
	 */
	public static void setEffectToGolem(EntityGolem golem, int level, Potion potion, boolean ambient) {
		// The amplifier is level minus one, so level 1 gives the effect at its base strength.
		golem.func_70690_d(new PotionEffect(potion.field_76415_H, 100, level - 1, ambient));
	}
}
