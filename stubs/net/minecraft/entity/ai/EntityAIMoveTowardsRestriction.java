// Stand-in for the game's EntityAIMoveTowardsRestriction task (Minecraft 1.7.10): moving is not simulated, so it never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {

	public EntityAIMoveTowardsRestriction(EntityCreature entity, double speed) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
