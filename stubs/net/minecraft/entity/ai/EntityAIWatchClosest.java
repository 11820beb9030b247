// Stand-in for the game's EntityAIWatchClosest task (Minecraft 1.7.10): looking is not simulated, so it never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {

	public EntityAIWatchClosest(EntityLiving entity, Class watched, float distance) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
