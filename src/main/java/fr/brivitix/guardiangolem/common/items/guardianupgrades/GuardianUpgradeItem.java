package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * An upgrade of the golem's tree: its id, icon, texts, maximum level, cost in capacity points and place in the
 * tree, and what it does to the golem at a level.
 */
public abstract class GuardianUpgradeItem {

	private final int id;
	protected ItemStack stack;
	private final String name;
	private final String desc;
	private final int maxLevel;
	private final int capacityPoints;
	/**
	 * x and y place the upgrade's node on the tree screen.
	 */
	private final int x;
	private final int y;
	/** The upgrades that must be owned before this one. */
	protected final List<GuardianUpgradeItem> parents = new ArrayList<>();

	public GuardianUpgradeItem(int id, ItemStack stack, String name, String desc, int maxLevel, int capacityPoints, int x, int y) {
		this.id = id;
		this.stack = stack;
		this.name = name;
		this.desc = desc;
		this.maxLevel = maxLevel;
		this.capacityPoints = capacityPoints;
		this.x = x;
		this.y = y;
	}

	/**
	 * Returns the icon to show for an upgrade at that level.
	 */
	public abstract ItemStack getItemStack(int level);

	public abstract void updateGolem(int level, EntityGolem golem);

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public int getCapacityPoints() {
		return capacityPoints;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/**
	 * Returns the list itself, not a copy, so adding to it changes the tree's prerequisites.
	 */
	public List<GuardianUpgradeItem> getParents() {
		return parents;
	}
}
