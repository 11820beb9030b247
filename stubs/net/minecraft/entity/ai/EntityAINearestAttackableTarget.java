// Stand-in for the game's target task (Minecraft 1.7.10): the nearest living entity of a class within follow range.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.AxisAlignedBB;

public class EntityAINearestAttackableTarget extends EntityAIBase {

	private final EntityCreature taskOwner;
	private final Class targetClass;
	private final int targetChance;
	private EntityLivingBase targetEntity;

	/**
	 * checkSight is ignored, while the game's task then also requires sight of the target.
	 */
	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight) {
		this.taskOwner = owner;
		this.targetClass = targetClass;
		this.targetChance = chance;
		setMutexBits(1);
	}

	private double range() {
		return taskOwner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111125_b();
	}

	@Override
	public boolean func_75250_a() {
		if (targetChance > 0 && taskOwner.field_70170_p.field_73012_v.nextInt(targetChance) != 0) {
			return false;
		}
		double range = range();
		List<EntityLivingBase> list = taskOwner.field_70170_p.func_72872_a(targetClass, AxisAlignedBB.func_72330_a(taskOwner.field_70165_t, taskOwner.field_70163_u, taskOwner.field_70161_v,
				taskOwner.field_70165_t, taskOwner.field_70163_u, taskOwner.field_70161_v).func_72314_b(range, 4.0D, range));
		targetEntity = null;
		// Only life and distance are checked here, while the game also skips teammates and
		// creative-mode players.
		for (EntityLivingBase candidate : list) {
			if (candidate != taskOwner && candidate.func_110143_aJ() > 0.0F && candidate.func_70068_e(taskOwner) <= range * range
					&& (targetEntity == null || candidate.func_70068_e(taskOwner) < targetEntity.func_70068_e(taskOwner))) {
				targetEntity = candidate;
			}
		}
		return targetEntity != null;
	}

	@Override
	public void func_75249_e() {
		taskOwner.func_70624_b(targetEntity);
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = taskOwner.func_70638_az();
		return target != null && target.func_70089_S() && target.func_70068_e(taskOwner) <= range() * range();
	}

	@Override
	public void func_75251_c() {
		taskOwner.func_70624_b(null);
	}
}
