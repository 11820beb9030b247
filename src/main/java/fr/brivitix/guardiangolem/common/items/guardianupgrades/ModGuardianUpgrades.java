/*
 * Holds the golem's upgrades keyed by id. init fills the map once, during pre-initialisation.
 * Because it is a LinkedHashMap, iteration follows registration order.
 */
package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry of the golem's upgrades, by id.
 */
public class ModGuardianUpgrades {

	public static final Map<Integer, GuardianUpgradeItem> list = new LinkedHashMap<>();

	public static void init() {
		register(new GuardianUpgradeBeacon());
		register(new GuardianUpgradeViolent());
		register(new GuardianUpgradeRange());
		register(new GuardianUpgradeBerzerk());
		register(new GuardianUpgradeResistance());
		register(new GuardianUpgradeQuick());
		register(new GuardianUpgradeBunny());
		register(new GuardianUpgradeAutoXp());
	}

	private static void register(GuardianUpgradeItem upgrade) {
		// A second upgrade with the same id would replace the first one.
		list.put(upgrade.getId(), upgrade);
	}

	public static GuardianUpgradeItem get(int id) {
		// An unknown id gives null.
		return list.get(id);
	}
}
