// Stand-in for the game's world (Minecraft 1.7.10): blocks, entities that tick, time and saved data. The server
// world hands its blocks and entities on to the client world, as the game's entity tracking does.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;

public class World {

	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final Map<String, WorldSavedData> field_72988_C = new LinkedHashMap<String, WorldSavedData>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private long worldTime;
	/** For the server world: the client's world, which gets a copy of its blocks and entities. */
	public World clientWorld;

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	/**
	 * An empty place gives null here; the game gives air, never null.
	 */
	public Block func_147439_a(int x, int y, int z) {
		return blocks.get(Arrays.asList(x, y, z));
	}

	/**
	 * This always reports success; the game gives false where it can't set the block.
	 */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		if (block == null) {
			blocks.remove(Arrays.asList(x, y, z));
		} else {
			blocks.put(Arrays.asList(x, y, z), block);
		}
		if (clientWorld != null) {
			clientWorld.func_147449_b(x, y, z, block);
		}
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147449_b(x, y, z, null);
	}

	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) {
			field_73010_i.add((EntityPlayer) entity);
		} else if (clientWorld != null) {
			try {
				Entity copy = entity.getClass().getConstructor(World.class).newInstance(clientWorld);
				copy.func_145769_d(entity.func_145782_y());
				copy.syncFrom(entity);
				clientWorld.func_72838_d(copy);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return true;
	}

	public void removeEntity(Entity entity) {
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
		if (clientWorld != null && clientWorld.func_73045_a(entity.func_145782_y()) != null) {
			clientWorld.removeEntity(clientWorld.func_73045_a(entity.func_145782_y()));
		}
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : field_72996_f) {
			if (entity.func_145782_y() == id) {
				return entity;
			}
		}
		return null;
	}

	/** The living entities of that class whose box meets the given one. */
	public List func_72872_a(Class type, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity e : field_72996_f) {
			AxisAlignedBB own = AxisAlignedBB.func_72330_a(e.field_70165_t - e.field_70130_N / 2, e.field_70163_u, e.field_70161_v - e.field_70130_N / 2,
					e.field_70165_t + e.field_70130_N / 2, e.field_70163_u + e.field_70131_O, e.field_70161_v + e.field_70130_N / 2);
			if (type.isInstance(e) && !e.field_70128_L && own.intersectsWith(box)) {
				found.add(e);
			}
		}
		return found;
	}

	public EntityPlayer func_72924_a(String name) {
		for (EntityPlayer player : field_73010_i) {
			if (player.func_70005_c_().equals(name)) {
				return player;
			}
		}
		return null;
	}

	public int func_72800_K() {
		return 256;
	}

	public long func_72820_D() {
		return worldTime;
	}

	public void func_72869_a(String particle, double x, double y, double z, double velX, double velY, double velZ) {
	}

	/**
	 * The class is ignored and nothing is read from the save; the game loads missing data by that
	 * class.
	 */
	public WorldSavedData func_72943_a(Class type, String name) {
		return field_72988_C.get(name);
	}

	public void func_72823_a(String name, WorldSavedData data) {
		field_72988_C.put(name, data);
	}

	/**
	 * One game tick: time passes, each living entity updates, the dead are removed (a dead player stays, as it waits
	 * to respawn), the client copies follow.
	 */
	public void tick() {
		worldTime++;
		for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
			if (!entity.field_70128_L) {
				entity.func_70071_h_();
			}
		}
		for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
			if (entity.field_70128_L && !(entity instanceof EntityPlayer)) {
				removeEntity(entity);
			} else if (clientWorld != null && clientWorld.func_73045_a(entity.func_145782_y()) != null) {
				clientWorld.func_73045_a(entity.func_145782_y()).syncFrom(entity);
			}
		}
	}
}
