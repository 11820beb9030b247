/*
 * Guardian golem mob that gains experience, levels up, buys upgrades and holds a three-slot
 * inventory. Feeding it guardian food through func_70085_c calls addXP, which adds to subLevel and
 * calls levelUp once subLevel reaches GuardianUtils.getXPForLevel for the next level; each level
 * grants 5 capacity points that addUpgrade spends on entries in the upgrades map. Each call of
 * func_70636_d rebuilds attack and health from the level, applies the upgrades through
 * ModGuardianUpgrades, names the golem from slot 1 and periodically sends SCGolemUpdate packets to
 * nearby players. State persists through the NBT methods, and a golem with upgrade 28 acts as a
 * farmer that skips combat and most per-tick work.
 */
package fr.brivitix.guardiangolem.common.entities;

import cpw.mods.fml.common.FMLCommonHandler;

import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.client.renderer.BossStatusGuardian;
import fr.brivitix.guardiangolem.client.renderer.IBossDisplayDataGuardian;
import fr.brivitix.guardiangolem.common.ai.EntityAIGuardian;
import fr.brivitix.guardiangolem.common.entities.golemthings.GuardianKeeperHandler;
import fr.brivitix.guardiangolem.common.inventories.InventoryGuardianKeeper;
import fr.brivitix.guardiangolem.common.items.ItemGuardianHammer;
import fr.brivitix.guardiangolem.common.items.ItemGuardianStone;
import fr.brivitix.guardiangolem.common.items.guardianupgrades.GuardianUpgradeItem;
import fr.brivitix.guardiangolem.common.items.guardianupgrades.ModGuardianUpgrades;
import fr.brivitix.guardiangolem.common.network.SCGolemUpdate;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Class representing an entity's golem
 */
public class EntityGolem extends EntityMob implements ISidedInventory, IBossDisplayDataGuardian  {

	/**
	 * Holds the owner's UUID string, compared against getId().toString() of the player's profile;
	 * a value that is not in UUID form is treated as a player name and replaced by func_70636_d.
	 */
	private String owner = "";

	/**
	 * Golem inventory; the constructor sizes it to 3, and slot 1 supplies the golem's name through
	 * its "golemName" NBT string.
	 */
	private ItemStack[] stackList;
	/**
	 * Total experience gathered, while subLevel holds only the progress within the current level;
	 * levelUp adjusts this so the total is not double-counted.
	 */
	private int xp = 0;
	private int level;
	private int subLevel;
	private int capacityPoints;
	/**
	 * Counts calls of func_70636_d up to 50, then a sync packet goes out and it resets; it is
	 * saved in NBT, so a reloaded golem resumes the count.
	 */
	private int refreshTimer;

	private String customName = "";

	/**
	 * Display name of the owner, refreshed whenever the owner interacts and sent in every
	 * SCGolemUpdate.
	 */
	private String lastKnownOwnerName = "";

	/**
	 * Maps upgrade id to its level; an id with no entry counts as level 0 in getUpgradeLevel.
	 */
	HashMap<Integer, Integer> upgrades;
	
	
	// entity ais
	
	/** ai battle */
	public final EntityAIGuardian entityAIGuardian = new EntityAIGuardian(this, 1.0D, false);
	
	public final EntityAISwimming entityAISwimming = new EntityAISwimming(this);
	public final EntityAIMoveTowardsRestriction entityAIMoveTowardsRestriction = new EntityAIMoveTowardsRestriction(this, 1.0D);
	public final EntityAIWander entityAIWander = new EntityAIWander(this, 1.0D);
	public final EntityAIWatchClosest entityAIWatchClosest = new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F);
	public final EntityAILookIdle entityAILookIdle = new EntityAILookIdle(this);
	public final EntityAIBase entityAIAttackPlayer = new EntityAINearestAttackableTarget(this, EntityPlayer.class, 1, true);
	public final EntityAIBase entityAIAttackWither = new EntityAINearestAttackableTarget(this, EntityWither.class, 1, true);
	public final EntityAIBase entityAIAttackGolem = new EntityAINearestAttackableTarget(this, EntityGolem.class, 1, true);
	
	

	/**
	 * Set in the constructor and recomputed after NBT load from upgrade 28; it switches
	 * attributes, AI flags and the per-tick branch.
	 */
	public boolean isFarmer = false;

	public EntityGolem(World world) {
		super(world);
		// Three slots; func_70037_a later resizes it to func_70302_i_(), which is this same
		// length.
		stackList = new ItemStack[3];
		upgrades = new HashMap<>();
		// empty the ai tasks, then add the battle ai unless the golem is a farmer.
		this.field_70714_bg.field_75782_a.clear();
		this.field_70715_bh.field_75782_a.clear();
		
		
		if (!hasUpgrade(28)) {
			this.field_70714_bg.func_75776_a(0, this.entityAIGuardian);
			this.field_70714_bg.func_75776_a(1, this.entityAISwimming);
			this.field_70714_bg.func_75776_a(5, this.entityAIMoveTowardsRestriction);
			this.field_70714_bg.func_75776_a(7, this.entityAIWander);
			this.field_70714_bg.func_75776_a(8, this.entityAIWatchClosest);
			this.field_70714_bg.func_75776_a(8, this.entityAILookIdle);
			// The target tasks pick nearby players first, then withers, then other golems.
			this.field_70715_bh.func_75776_a(1, this.entityAIAttackPlayer);
			this.field_70715_bh.func_75776_a(2, this.entityAIAttackWither);
			this.field_70715_bh.func_75776_a(3, this.entityAIAttackGolem);
		} else {
			this.isFarmer = true;
		}
		this.func_70105_a(1.5F, 2.75F);
	}

	@Override
	public void func_110147_ax() {
		super.func_110147_ax();
		if (!isFarmer) {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23000000417232513D);
		} else {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.00D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(0.00D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.00D);
		}
	}

	public HashMap<Integer, Integer> getUpgrades() {
		return upgrades;
	}

	@Override
	public boolean func_70650_aV() {
		return !isFarmer;
	}

	@Override
	public boolean func_70075_an() {
		return !isFarmer;
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		if (cause.func_76346_g() != null && cause.func_76346_g() instanceof EntityGolem) {
			EntityGolem golem = (EntityGolem) cause.func_76346_g();
			if (golem.hasUpgrade(24)) {
				int subLevel = this.getSubLevel();
				int steal = this.field_70170_p.field_73012_v.nextInt(3);
				int xpToSteal = (steal * subLevel) / 100;
				this.removeXP(xpToSteal);
				golem.addXP(xpToSteal);
			}
		}

		if (this.getOwner() == null || this.field_70170_p.field_72995_K) {
			return;
		}
		InventoryGuardianKeeper inv = GuardianKeeperHandler.get(this.field_70170_p)
				.getStoneFromUUID(this.getOwner());
		// found makes the loop fill only the first empty slot; if every slot is occupied no stone
		// is stored.
		boolean found = false;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (inv.func_70301_a(i) == null && !found) {
				inv.func_70299_a(i, ItemGuardianStone.getGuardianStone(this));
				found = true;
			}
		}
	}

	public void setLastKnownOwnerName(String lastKnownOwnerName) {
		this.lastKnownOwnerName = lastKnownOwnerName;
	}

	@Override
	protected boolean func_70085_c(EntityPlayer p) {
		
		if (owner.equals(p.func_146103_bH().getId().toString()) && !field_70170_p.field_72995_K) {
			setLastKnownOwnerName(p.func_70005_c_());
		}
		
		if (GuardianUtils.isGuardianFood(p.field_71071_by.func_70448_g())) {
			for (int particle = 0; particle < 14; particle++) {
				double velX = field_70170_p.field_73012_v.nextGaussian() * 0.02D;
				double velY = field_70170_p.field_73012_v.nextGaussian() * 0.02D;
				double velZ = field_70170_p.field_73012_v.nextGaussian() * 0.02D;
				// Particles scatter about one block either way on x, around two blocks above the
				// golem on y, with small Gaussian velocities.
				field_70170_p.func_72869_a("happyVillager",
						(float) this.field_70165_t + field_70170_p.field_73012_v.nextFloat()
								- (field_70170_p.field_73012_v.nextFloat()),
						this.field_70163_u + 2.0D - field_70170_p.field_73012_v.nextGaussian() / 4.0D,
						(float) this.field_70161_v + field_70146_Z.nextGaussian() / 3.0D, velX, velY, velZ);
			}
		}
		if (!this.field_70170_p.field_72995_K && !this.field_70128_L && GuardianUtils.isGuardianFood(p.field_71071_by.func_70448_g())) {
			int xpFromFood = GuardianUtils.getXPFromFood(p.field_71071_by.func_70448_g());
			// Upgrade 4 multiplies food xp: food worth 10 with upgrade 4 at level 2 gives 10 * 3 =
			// 30.
			int xpModifier = this.getUpgradeLevel(4) + 1;
			this.addXP(xpFromFood * xpModifier);
			// Food is consumed only when the player's field_75098_d capability is false.
			if (!p.field_71075_bZ.field_75098_d) {
				p.field_71071_by.func_70448_g().field_77994_a--;
			}
		} else if (!this.field_70170_p.field_72995_K && !this.field_70128_L){
			// When the server config check func_152596_g passes for this player's profile and the
			// stack is an ItemGuardianHammer, the golem takes Float.MAX_VALUE damage, whoever owns
			// it.
			if(FMLCommonHandler.instance().getMinecraftServerInstance().func_71203_ab().func_152596_g(p.func_146103_bH()) &&
					p.field_71071_by.func_70448_g() != null && p.field_71071_by.func_70448_g().func_77973_b() != null &&
					p.field_71071_by.func_70448_g().func_77973_b() instanceof ItemGuardianHammer) {
				this.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
			}
			if (p.func_146103_bH().getId().toString().equals(this.owner)) {
				this.setLastKnownOwnerName(p.func_70005_c_());
				if (p.field_71071_by.func_70448_g() == null || p.field_71071_by.func_70448_g().func_77973_b() == null || !(p.field_71071_by.func_70448_g().func_77973_b() instanceof ItemGuardianHammer)) {
					// The packet is sent before openGui so the client has the golem's current
					// stats when the screen opens; the entity id is passed as the x argument.
					GuardianGolem.network.sendTo(new SCGolemUpdate(this.func_145782_y(), this.getOwner(),
							this.getXp(), this.getLevel(), this.getSubLevel(), this.getCapacityPoints(), this.func_110143_aJ(),
							this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(),
							this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), customName, upgrades, lastKnownOwnerName), (EntityPlayerMP) p);
					p.openGui(GuardianGolem.instance, 0, field_70170_p, this.func_145782_y(), 0, 0);
				} else {
					// The owner holding a hammer destroys the golem, and the hammer loses 1
					// durability.
					this.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
					p.field_71071_by.func_70448_g().func_77972_a(1, this);
				}
			}
			else {
				p.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_RED + "Ce n'est pas votre golem !"));
			}
		}
		return super.func_70085_c(p);
	}
	
	/**
	 * Lowers only subLevel and clamps at zero: subLevel 10 minus 25 gives 0. The xp total and
	 * level are left unchanged.
	 */
	public void removeXP(int xp) {
		if (this.getSubLevel() < xp) {
			this.setSubLevel(0);
		} else {
			this.setSubLevel(this.getSubLevel() - xp);
		}
	}

	/**
	 * Nothing happens once the level for the total xp reaches GuardianUtils.MAX_LEVEL. Players
	 * within 32 blocks horizontally, over heights 0 to 255, are sent a packet built before the
	 * gain is applied, so it carries the old values.
	 */
	public void addXP(int xp) {
		if (GuardianUtils.getLevelForXP(this.getXp()) >= GuardianUtils.MAX_LEVEL) {
			return;
		}
		List<EntityPlayer> players = field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 32D, 0, this.field_70161_v - 32D, this.field_70165_t + 32D, 255, this.field_70161_v +32D));
		for (EntityPlayer p : players) {
			if (p instanceof EntityPlayerMP) {
				GuardianGolem.network.sendTo(new SCGolemUpdate(this.func_145782_y(), this.getOwner(), this.getXp(),
						this.getLevel(), this.getSubLevel(), this.getCapacityPoints(), this.func_110143_aJ(),
						this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(),
						this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), customName, this.getUpgrades(), this.lastKnownOwnerName), (EntityPlayerMP) p);
			}
		}
		
		this.xp += xp;
		this.setSubLevel(this.getSubLevel() + xp);
		// The carried-over surplus goes back through addXP, so one large gain can raise several
		// levels in a row, each granting 5 capacity points; levelUp takes it off the total first,
		// so it is counted once.
		if (this.getSubLevel() >= GuardianUtils.getXPForLevel(this.getLevel() + 1)) {
			this.levelUp();
		}
	}

	public void addCapacityPoints(int points) {
		this.capacityPoints += points;
	}

	public void addCapacityPoint() {
		this.capacityPoints++;
	}

	/**
	 * Does nothing at MAX_LEVEL. Example: if the new level needs 100 and subLevel is 130, diff is
	 * 30, subLevel resets to 0, xp drops by 30 and addXP adds those 30 back as progress toward the
	 * following level, then 5 capacity points are granted.
	 */
	public void levelUp() {
		if (this.getLevel() >= GuardianUtils.MAX_LEVEL) {
			return;
		}
		this.setLevel(this.getLevel() + 1);
		int diff = this.getSubLevel() - GuardianUtils.getXPForLevel(this.getLevel());
		this.setSubLevel(0);
		this.xp -= diff;
		this.addXP(diff);
		this.addCapacityPoints(5);
	}

	public void addUpgradeLevel(int upgradeID) {
		// Returns without change when the cost exceeds the available points or any parent upgrade
		// is still at level 0.
		GuardianUpgradeItem item = ModGuardianUpgrades.get(upgradeID);
		if (this.getCapacityPoints() < item.getCapacityPoints()) {
			return;
		}
		
		for (GuardianUpgradeItem parent : item.getParents()) {
			if(this.getUpgradeLevel(parent.getId()) <= 0) {
				return;
			}
		}
		
		// This method only checks cost and parents; it does not deduct points. addUpgrade deducts
		// the points after calling it.
		upgrades.put(upgradeID, this.getUpgradeLevel(upgradeID) + 1);
	}

	public boolean hasUpgrade(int upgradeID) {
		return this.getUpgradeLevel(upgradeID) > 0;
	}

	/**
	 * Returns false without changing anything when the id is unknown, the upgrade is already at
	 * its max level, points are short or a parent is missing. On success the level rises by one
	 * and the cost is deducted: 12 points with a cost of 5 leaves 7.
	 */
	public boolean addUpgrade(int upgradeId) {
		GuardianUpgradeItem upgradeItem = ModGuardianUpgrades.get(upgradeId);

		if (upgradeItem == null) {
			return false;
		}

		if (ModGuardianUpgrades.get(upgradeId).getMaxLevel() <= this.getUpgradeLevel(upgradeId)) {
			return false;
		}
		if (this.getCapacityPoints() < ModGuardianUpgrades.get(upgradeId).getCapacityPoints()) {
			return false;
		}

		boolean flag = true;
		for (GuardianUpgradeItem item : ModGuardianUpgrades.get(upgradeId).getParents()) {
			flag = flag && this.getUpgradeLevel(item.getId()) > 0;
		}
		if (!flag) {
			return false;
		}

		addUpgradeLevel(upgradeId);
		this.setCapacityPoints(this.getCapacityPoints() - ModGuardianUpgrades.get(upgradeId).getCapacityPoints());
		return true;
	}

	public int getCapacityPoints() {
		return capacityPoints;
	}

	public void setCapacityPoints(int capacity) {
		this.capacityPoints = capacity;
	}

	public int getUpgradeLevel(int id) {
		return getUpgrades().getOrDefault(id, 0);
	}

	public int getXp() {
		return this.xp;
	}

	public boolean hasCustomName() {
		// Needs more than one non-blank character, so "A" or "  " report false.
		return customName.trim().length() > 1;
	}

	public String getName() {
		return customName;
	}

	public void setCustomName(String s) {
		this.customName = s;
	}

	public int getSubLevel() {
		return subLevel;
	}

	public int getLevel() {
		return level;
	}

	public void setSubLevel(int sub) {
		this.subLevel = sub;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getTimer() {
		return refreshTimer;
	}

	public void setTimer(int timer) {
		this.refreshTimer = timer;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74778_a("owner", owner);
		nbt.func_74768_a("xp", xp);
		nbt.func_74768_a("level", this.getLevel());
		nbt.func_74768_a("subLevel", this.getSubLevel());
		nbt.func_74768_a("capacitypoints", this.getCapacityPoints());
		nbt.func_74768_a("timer", this.getTimer());
		nbt.func_74778_a("customName", this.getName());
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < stackList.length; i++) {
			ItemStack stack = stackList[i];
			if (stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// Each stored stack records its slot index as a byte so loading can put it back in
				// the same position.
				tag.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}

		nbt.func_74782_a("GolemInventory", itemList);
		nbt.func_74768_a("listSize", upgrades.size());
		NBTTagList list = new NBTTagList();
		for (Map.Entry<Integer, Integer> e : upgrades.entrySet()) {
			NBTTagCompound compound = new NBTTagCompound();
			compound.func_74768_a("upgradeID", e.getKey());
			compound.func_74768_a("upgradeLevel", e.getValue());
			list.func_74742_a(compound);
		}
		nbt.func_74782_a("upgradeList", list);
		nbt.func_74778_a("lastOwner", this.lastKnownOwnerName);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Missing keys read back as 0 or an empty string, so an untagged golem loads at level 0
		// with no owner.
		owner = nbt.func_74779_i("owner");
		xp = nbt.func_74762_e("xp");
		this.setLevel(nbt.func_74762_e("level"));
		this.setSubLevel(nbt.func_74762_e("subLevel"));
		this.setCapacityPoints(nbt.func_74762_e("capacitypoints"));
		this.setTimer(nbt.func_74762_e("timer"));
		this.setCustomName(nbt.func_74779_i("customName"));
		int upgradeSize = nbt.func_74762_e("listSize");
		NBTTagList list = nbt.func_150295_c("upgradeList", 10);
		// Entries are put into the existing map, so ids already present are overwritten and others
		// are kept.
		for (int i = 0; i < upgradeSize; i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			upgrades.put(tag.func_74762_e("upgradeID"), tag.func_74762_e("upgradeLevel"));
		}
		NBTTagList tagList = nbt.func_150295_c("GolemInventory", 10);
		stackList = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < tagList.func_74745_c(); ++i) {
			NBTTagCompound tag = tagList.func_150305_b(i);
			byte slot = tag.func_74771_c("Slot");
			// Slots outside 0 to length - 1 are skipped instead of throwing.
			if (slot >= 0 && slot < this.stackList.length) {
				this.stackList[slot] = ItemStack.func_77949_a(tag);
			}
		}
		this.setLastKnownOwnerName(nbt.func_74779_i("lastOwner"));
		// Farmer mode follows the loaded upgrades, not only the value chosen in the constructor.
		this.isFarmer = hasUpgrade(28);
	}

	/**
	 * Writes the same keys as func_70014_b into the given compound and returns it, but without the
	 * base entity data and without "customName".
	 */
	public NBTTagCompound getCompound(NBTTagCompound nbt) {

		nbt.func_74778_a("owner", owner);
		nbt.func_74768_a("xp", xp);
		nbt.func_74768_a("level", this.getLevel());
		nbt.func_74768_a("subLevel", this.getSubLevel());
		nbt.func_74768_a("capacitypoints", this.getCapacityPoints());
		nbt.func_74768_a("timer", this.getTimer());
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < stackList.length; i++) {
			ItemStack stack = stackList[i];
			if (stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}

		nbt.func_74782_a("GolemInventory", itemList);
		nbt.func_74768_a("listSize", upgrades.size());
		NBTTagList list = new NBTTagList();
		for (Map.Entry<Integer, Integer> e : upgrades.entrySet()) {
			NBTTagCompound compound = new NBTTagCompound();
			compound.func_74768_a("upgradeID", e.getKey());
			compound.func_74768_a("upgradeLevel", e.getValue());
			list.func_74742_a(compound);
		}
		nbt.func_74782_a("upgradeList", list);
		nbt.func_74778_a("lastOwner", this.lastKnownOwnerName);
		return nbt;
	}

	@Override
	public void func_70636_d() {
		// A farmer skips the base update entirely; the rest of this method still runs for it.
		if(!isFarmer) {
			super.func_70636_d();
		}

		if(!field_70170_p.field_72995_K) {
			// Only when the server tick counter is a multiple of 250, an owner string that is not
			// a lowercase UUID is looked up as a player name; if that player is found, their UUID
			// replaces it and they are told. Strings from UUID.toString are lowercase, so
			// converted owners match afterwards.
			if(MinecraftServer.func_71276_C().func_71259_af() % 250 == 0) {
				Pattern pattern = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");
				if(!pattern.matcher(owner).matches()) {
					EntityPlayer entityPlayer = MinecraftServer.func_71276_C().func_130014_f_().func_72924_a(owner);
					if(entityPlayer != null) {
						owner = entityPlayer.func_146103_bH().getId().toString();
						entityPlayer.func_145747_a(new ChatComponentText("Votre golem vient d'être mis à jour vers le nouveau système d'uuid."));
					}
				}
			}
		}

		if (isFarmer) {
			if (!hasUpgrade(26)) {
				BossStatusGuardian.setBossStatus(this, true);
			}
			// Farmers apply only upgrade 28 each call, while other golems apply every upgrade with
			// a level above 0.
			if (getUpgradeLevel(28) > 0) {
				ModGuardianUpgrades.list.get(28).updateGolem(getUpgradeLevel(28), this);
			}
		} else {
			boolean foundViolent = false;
			boolean foundHealth = false;
			
			// Recomputed from the level on every call: level 2 gives attack 8 and max health 300;
			// the speed bonus per level is 5e-15.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6 + this.getLevel());
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100 + (100 * this.getLevel()));
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23000000417232513d + (5e-15 * this.getLevel()));
			
			for (Map.Entry<Integer, Integer> e : upgrades.entrySet()) {
				if (e.getValue() > 0) {
					ModGuardianUpgrades.list.get(e.getKey()).updateGolem(e.getValue(), this);
				}
			}
			
			// Heals 0.25 on every call, before the name and sync steps.
			this.func_70691_i(0.25F);
			
			this.func_94061_f(false);
			if (!field_70170_p.field_72995_K) {
				// A slot 1 stack without a non-blank "golemName" leaves the current name
				// unchanged; only an empty slot resets it to "Guardian Golem".
				if (this.func_70301_a(1) != null) {
					if (this.func_70301_a(1).func_77942_o()
							&& this.func_70301_a(1).func_77978_p().func_74779_i("golemName").trim().length() > 0) {
						this.setCustomName(this.func_70301_a(1).func_77978_p().func_74779_i("golemName"));
						this.func_94058_c(this.func_70301_a(1).func_77978_p().func_74779_i("golemName"));
					}
				} else {
					this.setCustomName("Guardian Golem");
					this.func_94058_c("Guardian Golem");
				}
			}

			if (!this.field_70170_p.field_72995_K) {
				if (this.refreshTimer < 50) {
					this.refreshTimer++;
				}
				if (this.refreshTimer >= 50) {
					// Every 50 calls, players within 100 blocks horizontally, over heights 0 to
					// 255, receive the full golem state.
					List<EntityPlayer> players = field_70170_p.func_72872_a(EntityPlayer.class,
							AxisAlignedBB.func_72330_a(this.field_70165_t - 100.0D, 0, this.field_70161_v - 100.0D,
									this.field_70165_t + 100.0D, 255, this.field_70161_v + 100D));
					for (EntityPlayer p : players) {
						GuardianGolem.network.sendTo(
								new SCGolemUpdate(this.func_145782_y(), this.getOwner(), this.getXp(), this.getLevel(),
										this.getSubLevel(), this.getCapacityPoints(), this.func_110143_aJ(),
										this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(),
										this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), customName,
										this.getUpgrades(), this.lastKnownOwnerName),
								(EntityPlayerMP) p);
					}
					this.refreshTimer = 0;
				}
			}
			if (!hasUpgrade(26)) {
				BossStatusGuardian.setBossStatus(this, true);
			}
		}
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public int func_70302_i_() {
		return this.stackList.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// Indexes at or past the slot count return null instead of throwing.
		return index >= this.func_70302_i_() ? null : this.stackList[index];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (this.stackList[slot] != null) {
			if (this.stackList[slot].field_77994_a <= amount) {
				ItemStack itemstack = this.stackList[slot];
				this.stackList[slot] = null;
				return itemstack;
			} else {
				ItemStack itemstack = this.stackList[slot].func_77979_a(amount);
				if (this.stackList[slot].field_77994_a == 0) {
					this.stackList[slot] = null;
				}
				return itemstack;
			}
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		if (this.stackList[slot] != null) {
			ItemStack itemstack = this.stackList[slot];
			this.stackList[slot] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		stackList[slot] = stack;

	}

	@Override
	public String func_145825_b() {
		return "palatrade.goleminventory";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	public String getLastKnownOwnerName() {
		return lastKnownOwnerName;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return false;
	}

	public void setOwner(String name) {
		this.owner = name;

	}

	public String getOwner() {
		return this.owner;
	}

	public void setXp(int xp) {
		this.xp = xp;

	}

	/**
	 * Replaces the map reference itself, so later upgrades modify the map that was passed in.
	 */
	public void setUpgrades(HashMap<Integer, Integer> map) {
		upgrades = map;
	}

	@Override
	public int[] func_94128_d(int side) {
		return new int[]{};
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return false;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return false;
	}
}
