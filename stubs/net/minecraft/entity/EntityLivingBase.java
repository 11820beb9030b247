// Stand-in for the game's living entity (Minecraft 1.7.10): health, attributes, potion effects, damage and death.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

	private final Map<IAttribute, IAttributeInstance> attributes = new LinkedHashMap<IAttribute, IAttributeInstance>();
	private final Map<Integer, PotionEffect> activePotionsMap = new LinkedHashMap<Integer, PotionEffect>();
	private float health;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	protected void func_110147_ax() {
		registerAttribute(SharedMonsterAttributes.field_111267_a);
		registerAttribute(SharedMonsterAttributes.field_111266_c);
		registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	protected IAttributeInstance registerAttribute(IAttribute attribute) {
		IAttributeInstance instance = new IAttributeInstance(attribute);
		attributes.put(attribute, instance);
		return instance;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute);
	}

	public final float func_110143_aJ() {
		return health;
	}

	public final float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
	}

	public void func_70606_j(float value) {
		this.health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		if (health > 0.0F) {
			func_70606_j(health + amount);
		}
	}

	protected boolean func_70650_aV() {
		return false;
	}

	protected void func_70619_bc() {
	}

	/** The AI runs on the server only, for an entity whose AI is enabled. */
	public void func_70636_d() {
		if (!field_70170_p.field_72995_K && func_70650_aV()) {
			func_70619_bc();
		}
	}

	@Override
	public void func_70071_h_() {
		Iterator<PotionEffect> it = activePotionsMap.values().iterator();
		while (it.hasNext()) {
			if (!it.next().tick()) {
				it.remove();
			}
		}
		func_70636_d();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Takes the full amount at once, with no armor, no knockback and no hurt-resistance ticks
		// between hits, all of which the game applies.
		if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F) {
			return false;
		}
		func_70606_j(health - amount);
		if (health <= 0.0F) {
			func_70645_a(source);
			// Removed at once here, while the game plays a twenty-tick death animation before
			// removing the entity.
			func_70106_y();
		}
		return true;
	}

	/**
	 * Empty here, while the game's version drops loot and credits the killer.
	 */
	public void func_70645_a(DamageSource source) {
	}

	public boolean func_70652_k(Entity target) {
		return false;
	}

	public void func_70690_d(PotionEffect effect) {
		// Replaces any effect with the same id, where the game combines the two instead.
		activePotionsMap.put(effect.func_76456_a(), effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return activePotionsMap.values();
	}

	@Override
	public void syncFrom(Entity server) {
		super.syncFrom(server);
		this.health = ((EntityLivingBase) server).health;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		NBTTagList list = new NBTTagList();
		for (Map.Entry<IAttribute, IAttributeInstance> e : attributes.entrySet()) {
			NBTTagCompound entry = new NBTTagCompound();
			entry.func_74778_a("Name", e.getKey().name);
			entry.setDouble("Base", e.getValue().func_111125_b());
			list.func_74742_a(entry);
		}
		tag.func_74782_a("Attributes", list);
		tag.setFloat("HealF", health);
		NBTTagList effects = new NBTTagList();
		for (PotionEffect effect : activePotionsMap.values()) {
			effects.func_74742_a(effect.writeToNBT(new NBTTagCompound()));
		}
		tag.func_74782_a("ActiveEffects", effects);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		NBTTagList list = tag.func_150295_c("Attributes", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			for (Map.Entry<IAttribute, IAttributeInstance> e : attributes.entrySet()) {
				if (e.getKey().name.equals(list.func_150305_b(i).func_74779_i("Name"))) {
					e.getValue().func_111128_a(list.func_150305_b(i).getDouble("Base"));
				}
			}
		}
		if (tag.func_74764_b("HealF")) {
			func_70606_j(tag.getFloat("HealF"));
		}
		NBTTagList effects = tag.func_150295_c("ActiveEffects", 10);
		for (int i = 0; i < effects.func_74745_c(); i++) {
			func_70690_d(PotionEffect.readFromNBT(effects.func_150305_b(i)));
		}
	}
}
