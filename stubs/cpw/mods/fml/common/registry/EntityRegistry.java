// Stand-in for FML's entity registry (Forge for Minecraft 1.7.10): a mod's entities, named modid.name.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry {

	public static final Map<String, Class<? extends Entity>> ENTITIES = new LinkedHashMap<String, Class<? extends Entity>>();

	/**
	 * Only the name and class are kept; id, mod and tracking arguments are ignored, unlike FML.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		ENTITIES.put(GameRegistry.modId + "." + name, entityClass);
	}

	public static String nameOf(Class<?> entityClass) {
		for (Map.Entry<String, Class<? extends Entity>> e : ENTITIES.entrySet()) {
			if (e.getValue() == entityClass) {
				return e.getKey();
			}
		}
		return "generic";
	}
}
