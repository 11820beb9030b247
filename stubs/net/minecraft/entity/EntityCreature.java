// Stand-in for the game's path-following creature (Minecraft 1.7.10); no path finding here.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {

	public EntityCreature(World world) {
		super(world);
	}
}
