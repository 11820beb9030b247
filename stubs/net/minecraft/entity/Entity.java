// Stand-in for the game's entity (Minecraft 1.7.10): an id, a world, a position, a size and its saved data.
package net.minecraft.entity;

import cpw.mods.fml.common.registry.EntityRegistry;

import java.util.Random;
import java.util.UUID;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class Entity {

	private static int nextEntityID;

	private int field_145783_c = nextEntityID++;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	protected Random field_70146_Z = new Random();
	private UUID entityUniqueID = UUID.randomUUID();

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public int func_145782_y() {
		return field_145783_c;
	}

	public void func_145769_d(int id) {
		this.field_145783_c = id;
	}

	public UUID func_110124_au() {
		return entityUniqueID;
	}

	/** The registered entity's translated name, "entity.<name>.name" in the language file. */
	public String func_70005_c_() {
		// No fallback for an unregistered class here, unlike the game, which translates
		// "entity.generic.name" then.
		return I18n.func_135052_a("entity." + EntityRegistry.nameOf(getClass()) + ".name");
	}

	public IChatComponent func_145748_c_() {
		return new ChatComponentText(func_70005_c_());
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
	}

	/**
	 * Unlike the game, this sets no bounding box from the size.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public double func_70068_e(Entity other) {
		double dx = field_70165_t - other.field_70165_t;
		double dy = field_70163_u - other.field_70163_u;
		double dz = field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70075_an() {
		return true;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70071_h_() {
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/** A right click of the player on this entity. */
	public boolean interactFirst(EntityPlayer player) {
		return false;
	}

	/** What the game's entity tracking sends to this entity's copy on the client. */
	public void syncFrom(Entity server) {
		func_70107_b(server.field_70165_t, server.field_70163_u, server.field_70161_v);
	}

	public void writeToNBT(NBTTagCompound tag) {
		// The game saves position as one "Pos" list, with motion, rotation and more; this stub
		// uses three named doubles.
		tag.setDouble("PosX", field_70165_t);
		tag.setDouble("PosY", field_70163_u);
		tag.setDouble("PosZ", field_70161_v);
		func_70014_b(tag);
	}

	public void readFromNBT(NBTTagCompound tag) {
		func_70107_b(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"));
		func_70037_a(tag);
	}

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);
}
