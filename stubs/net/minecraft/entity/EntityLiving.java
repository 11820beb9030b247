// Stand-in for the game's AI-driven entity (Minecraft 1.7.10): its task lists, attack target and name tag.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {

	public EntityAITasks field_70714_bg = new EntityAITasks();
	public EntityAITasks field_70715_bh = new EntityAITasks();
	private EntityLivingBase attackTarget;
	private String customNameTag = "";

	public EntityLiving(World world) {
		super(world);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(EntityLivingBase target) {
		this.attackTarget = target;
	}

	public String func_94057_bL() {
		return customNameTag;
	}

	public void func_94058_c(String name) {
		this.customNameTag = name;
	}

	public void func_94061_f(boolean always) {
	}

	@Override
	public String func_70005_c_() {
		return customNameTag.length() > 0 ? customNameTag : super.func_70005_c_();
	}

	protected boolean func_70085_c(EntityPlayer player) {
		return false;
	}

	@Override
	public boolean interactFirst(EntityPlayer player) {
		// The game first handles leads here, before this call.
		return func_70085_c(player);
	}

	protected boolean func_70692_ba() {
		return true;
	}

	/** The target tasks choose the attack target, then the tasks run. */
	@Override
	protected void func_70619_bc() {
		// The game also updates sensing, navigation, movement, look and jump here; this stub runs
		// only the two task lists.
		field_70715_bh.onUpdateTasks();
		field_70714_bg.onUpdateTasks();
	}

	@Override
	public void syncFrom(Entity server) {
		super.syncFrom(server);
		this.customNameTag = ((EntityLiving) server).customNameTag;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74778_a("CustomName", customNameTag);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		if (tag.func_74764_b("CustomName")) {
			this.customNameTag = tag.func_74779_i("CustomName");
		}
	}
}
