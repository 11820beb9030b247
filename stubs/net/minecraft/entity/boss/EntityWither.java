// Stand-in for the game's wither boss (Minecraft 1.7.10): only its kind is used, as a target class.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob {

	public EntityWither(World world) {
		super(world);
	}
}
