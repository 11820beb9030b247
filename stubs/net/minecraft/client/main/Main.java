// Stand-in for the game's start (Minecraft 1.7.10): loads the mod as FML does, makes the integrated server's world and
// the client's world, then reads one action a line and turns it into the game's calls, printing what the game shows.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import fr.paladium.palamod.api.BlocksRegister;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.command.ICommand;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class Main {

	public static final String ACTIONS = "actions: login NAME | op NAME | tp X Y Z | hold ITEM [COUNT] | hold none | setblock X Y Z BLOCK"
			+ " | use X Y Z | useitem | interact ID | tick [N] | /COMMAND ARGS | craft S1 ... S9 | tooltip | entities | screen"
			+ " | click X Y | type TEXT | key esc | key back | slot N | reload";

	private static Object mod;

	public final MinecraftServer server;
	public final Minecraft mc;
	private final World world;
	private final Map<String, EntityPlayerMP> players = new LinkedHashMap<String, EntityPlayerMP>();
	private int mouseX;
	private int mouseY;

	public static void main(String[] args) throws Exception {
		// The game's main parses launcher options; here the first argument names the mod's class,
		// and each line on standard input is one action.
		Main game = new Main(args[0], System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			game.run(line);
		}
	}

	/** A new game with the mod, which is loaded once as FML does: a server world and the client's world. */
	public Main(String modClass, PrintStream out) throws ReflectiveOperationException {
		for (Class<?> registered : new Class<?>[] {Items.class, Blocks.class, BlocksRegister.class}) {
			Class.forName(registered.getName());
		}
		// In the game, air is a real block object; here its name maps to null, so setblock with
		// air passes null to the world.
		Block.REGISTRY.put("minecraft:air", null);
		this.world = new World(false);
		world.clientWorld = new World(true);
		this.server = new MinecraftServer(world);
		this.mc = new Minecraft(world.clientWorld, out);
		if (mod == null) {
			mod = loadMod(modClass);
		}
		fire(mod, new FMLServerStartingEvent(server));
		String modid = mod.getClass().getAnnotation(Mod.class).modid();
		print("loaded " + modid + ": items " + named(Item.REGISTRY.keySet(), modid) + ", blocks " + named(Block.REGISTRY.keySet(), modid)
				+ ", entities " + named(EntityRegistry.ENTITIES.keySet(), modid) + ", recipes " + GameRegistry.RECIPES.size() + ", commands " + server.commands.keySet());
	}

	private static List<String> named(Iterable<String> names, String modid) {
		List<String> found = new ArrayList<String>();
		for (String name : names) {
			if (name.startsWith(modid)) {
				found.add(name);
			}
		}
		return found;
	}

	/** Creates the mod, sets its instance and client proxy, and hands it the pre-init and init events. */
	public static Object loadMod(String className) throws ReflectiveOperationException {
		Class<?> modClass = Class.forName(className);
		String modid = modClass.getAnnotation(Mod.class).modid();
		GameRegistry.modId = modid;
		I18n.load(modid);
		Object instance = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(null, instance);
			} else if (field.isAnnotationPresent(SidedProxy.class)) {
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		fire(instance, new FMLPreInitializationEvent());
		// FML also fires a post-initialization event after these two; this stub never does, so no
		// handler for that event runs.
		fire(instance, new FMLInitializationEvent());
		return instance;
	}

	private static void fire(Object mod, Object event) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(mod, event);
			}
		}
	}

	private void print(String line) {
		mc.print(line);
	}

	/** The server's player at the keyboard. */
	public EntityPlayerMP player() {
		return mc.field_71439_g == null ? null : players.get(mc.field_71439_g.func_70005_c_());
	}

	/** One action line. */
	public void run(String line) {
		String[] a = line.trim().split("\\s+");
		if (line.trim().isEmpty() || line.trim().startsWith("#")) {
			return;
		}
		try {
			if (!a[0].equals("login") && !a[0].equals("op") && player() == null) {
				print("no player: login first");
			} else if (!act(a, line.trim())) {
				print(ACTIONS);
			}
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			print(ACTIONS);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		afterAction();
	}

	private boolean act(String[] a, String line) throws ReflectiveOperationException {
		EntityPlayerMP player = player();
		EntityPlayer client = mc.field_71439_g;
		World clientWorld = world.clientWorld;
		if (a[0].equals("login")) {
			login(a[1]);
		} else if (a[0].equals("op")) {
			server.func_71203_ab().ops.add(a[1].toLowerCase());
			print("Made " + a[1] + " a server operator");
		} else if (a[0].equals("tp")) {
			player.func_70107_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			client.syncFrom(player);
		} else if (a[0].equals("hold")) {
			Item item = Item.REGISTRY.get(a[1]);
			if (item == null && !a[1].equals("none")) {
				print("unknown item " + a[1]);
			} else {
				setHeld(player, item == null ? null : new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
			}
		} else if (a[0].equals("setblock")) {
			if (!Block.REGISTRY.containsKey(a[4])) {
				print("unknown block " + a[4]);
			} else {
				world.func_147449_b(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Block.REGISTRY.get(a[4]));
			}
		} else if (a[0].equals("use")) {
			int x = Integer.parseInt(a[1]), y = Integer.parseInt(a[2]), z = Integer.parseInt(a[3]);
			if (clientWorld.func_147439_a(x, y, z) != null) {
				clientWorld.func_147439_a(x, y, z).func_149727_a(clientWorld, x, y, z, client, 1, 0.5F, 0.5F, 0.5F);
			}
			// The game's server first tries Forge's onItemUseFirst, and skips the block's
			// activation for a sneaking player holding an item; this stub does neither.
			boolean used = world.func_147439_a(x, y, z) != null && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
			ItemStack held = player.field_71071_by.func_70448_g();
			if (!used && held != null) {
				held.func_77973_b().func_77648_a(held, player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F);
			}
		} else if (a[0].equals("useitem")) {
			if (client.field_71071_by.func_70448_g() != null) {
				setHeld(client, client.field_71071_by.func_70448_g().func_77973_b().func_77659_a(client.field_71071_by.func_70448_g(), clientWorld, client));
			}
			if (player.field_71071_by.func_70448_g() != null) {
				setHeld(player, player.field_71071_by.func_70448_g().func_77973_b().func_77659_a(player.field_71071_by.func_70448_g(), world, player));
			}
		} else if (a[0].equals("interact")) {
			int id = Integer.parseInt(a[1]);
			if (world.func_73045_a(id) == null) {
				print("no entity " + id);
			} else {
				if (clientWorld.func_73045_a(id) != null) {
					clientWorld.func_73045_a(id).interactFirst(client);
				}
				world.func_73045_a(id).interactFirst(player);
			}
		} else if (a[0].equals("tick")) {
			for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
				server.tick();
				clientWorld.tick();
				if (mc.field_71462_r != null) {
					mc.field_71462_r.func_73876_c();
				}
			}
		} else if (a[0].startsWith("/")) {
			command(player, line.substring(1).trim().split("\\s+"));
		} else if (a[0].equals("craft") && a.length == 10) {
			craft(player, a);
		} else if (a[0].equals("tooltip")) {
			tooltip(client);
		} else if (a[0].equals("entities")) {
			for (Entity entity : world.field_72996_f) {
				print(describe(entity));
			}
		} else if (a[0].equals("screen")) {
			print(mc.field_71462_r == null ? "in-game view" : "screen " + mc.field_71462_r.getClass().getSimpleName());
			for (String element : frame()) {
				print("  " + element);
			}
		} else if (a[0].equals("click")) {
			click(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
		} else if (a[0].equals("type") && mc.field_71462_r != null) {
			for (char c : line.trim().substring(4).trim().toCharArray()) {
				mc.field_71462_r.type(c, 0);
			}
		} else if (a[0].equals("key") && mc.field_71462_r != null && (a[1].equals("esc") || a[1].equals("back"))) {
			mc.field_71462_r.type(a[1].equals("esc") ? (char) 27 : '\b', a[1].equals("esc") ? 1 : 14);
		} else if (a[0].equals("slot")) {
			slot(player, Integer.parseInt(a[1]));
		} else if (a[0].equals("reload")) {
			reload();
		} else {
			return false;
		}
		return true;
	}

	private void login(String name) {
		EntityPlayerMP player = players.get(name);
		if (player == null) {
			player = new EntityPlayerMP(world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
			// The game places a new player at the world's spawn point; here each new player starts
			// at 0 64 10.
			player.func_70107_b(0, 64, 10);
			players.put(name, player);
			world.func_72838_d(player);
			print(name + " joined the game");
		}
		if (mc.field_71462_r != null) {
			mc.func_147108_a(null);
		}
		if (mc.field_71439_g != null) {
			world.clientWorld.removeEntity(mc.field_71439_g);
		}
		EntityPlayer client = new EntityPlayer(world.clientWorld, player.func_146103_bH());
		client.func_145769_d(player.func_145782_y());
		client.syncFrom(player);
		world.clientWorld.func_72838_d(client);
		mc.field_71439_g = client;
	}

	private static void setHeld(EntityPlayer player, ItemStack stack) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
	}

	private void command(EntityPlayerMP player, String[] words) {
		ICommand command = server.commands.get(words[0]);
		if (command == null) {
			print("Unknown command. Try /help for a list of commands");
			return;
		}
		try {
			// The game's command handler first checks whether the sender may use the command and
			// answers with a permission error otherwise; here any player runs it.
			command.func_71515_b(player, Arrays.copyOfRange(words, 1, words.length));
		} catch (WrongUsageException e) {
			print("Usage: " + e.getMessage());
		}
	}

	/** The first registered recipe that matches the grid gives its result into the hand; the grid's items are used up. */
	private void craft(EntityPlayerMP player, String[] a) {
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < 9; i++) {
			if (a[i + 1].equals("hand")) {
				grid.func_70299_a(i, player.field_71071_by.func_70448_g());
			} else if (!a[i + 1].equals("-")) {
				if (Item.REGISTRY.get(a[i + 1]) == null) {
					print("unknown item " + a[i + 1]);
					return;
				}
				grid.func_70299_a(i, new ItemStack(Item.REGISTRY.get(a[i + 1])));
			}
		}
		for (IRecipe recipe : GameRegistry.RECIPES) {
			if (recipe.func_77569_a(grid, world)) {
				ItemStack result = recipe.func_77572_b(grid);
				if (result == null) {
					print("the recipe gives nothing");
					return;
				}
				// As the game's crafting slot does, each filled grid slot loses one item, but no
				// container item, such as an empty bucket, comes back, and the result goes to the
				// hand rather than the cursor.
				for (int i = 0; i < 9; i++) {
					if (grid.func_70301_a(i) != null) {
						grid.func_70301_a(i).field_77994_a--;
					}
				}
				setHeld(player, result);
				print("crafted " + result.func_77973_b().registryName);
				return;
			}
		}
		print("no recipe matches");
	}

	private void tooltip(EntityPlayer client) {
		ItemStack stack = client.field_71071_by.func_70448_g();
		if (stack == null) {
			print("empty hand");
			return;
		}
		print(stack.func_77973_b().registryName + " x" + stack.field_77994_a + ": " + stack.func_82833_r());
		List<String> lines = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, client, lines, false);
		for (String line : lines) {
			print("  " + line);
		}
	}

	private static String describe(Entity entity) {
		String text = entity.func_145782_y() + " " + entity.getClass().getSimpleName() + " at " + entity.field_70165_t + " " + entity.field_70163_u + " " + entity.field_70161_v;
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) entity;
			text += " health " + living.func_110143_aJ() + "/" + living.func_110138_aP();
			for (PotionEffect effect : living.getActivePotionEffects()) {
				text += " effect " + Potion.potionTypes[effect.func_76456_a()].name + " " + (effect.func_76458_c() + 1) + " for " + effect.func_76459_b();
			}
		}
		return text + " name \"" + entity.func_70005_c_() + "\"";
	}

	/** Draws one frame of the open screen, or of the in-game view, and gives what it drew. */
	public List<String> frame() {
		GL11.FRAME.clear();
		if (mc.field_71462_r != null) {
			mc.field_71462_r.func_73863_a(mouseX, mouseY, 0.0F);
		} else {
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent());
		}
		return new ArrayList<String>(GL11.FRAME);
	}

	/** The mouse moves there and a frame is drawn; the button goes down for one frame, then up. */
	private void click(int x, int y) {
		if (mc.field_71462_r == null) {
			print("no screen is open");
			return;
		}
		mouseX = x;
		mouseY = y;
		frame();
		mc.field_71462_r.click(x, y);
		Mouse.leftButtonDown = true;
		frame();
		Mouse.leftButtonDown = false;
	}

	/** Swaps the held stack with the open container's slot; a slot takes no more than its limit. */
	private void slot(EntityPlayerMP player, int index) {
		Container container = player.field_71070_bA;
		if (container == null || index < 0 || index >= container.field_75151_b.size()) {
			print("no such slot");
			return;
		}
		Slot slot = container.func_75139_a(index);
		ItemStack held = player.field_71071_by.func_70448_g();
		ItemStack inSlot = slot.func_75211_c();
		// The game's slot click also merges a held stack into a matching one and refuses items the
		// slot does not accept; this stub checks only the stack limit.
		if (held != null && held.field_77994_a > slot.getSlotStackLimit()) {
			if (inSlot == null) {
				slot.func_75215_d(held.func_77979_a(slot.getSlotStackLimit()));
			}
			return;
		}
		slot.func_75215_d(held);
		setHeld(player, inSlot);
	}

	/** Saves every entity but the players, and the world's saved data, and loads them back, as rejoining does. */
	private void reload() throws ReflectiveOperationException {
		if (mc.field_71462_r != null) {
			mc.func_147108_a(null);
		}
		List<NBTTagCompound> saved = new ArrayList<NBTTagCompound>();
		for (Entity entity : new ArrayList<Entity>(world.field_72996_f)) {
			if (!(entity instanceof EntityPlayer)) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74778_a("id", EntityRegistry.nameOf(entity.getClass()));
				entity.writeToNBT(tag);
				saved.add((NBTTagCompound) tag.copy());
				world.removeEntity(entity);
			}
		}
		for (NBTTagCompound tag : saved) {
			Entity entity = EntityRegistry.ENTITIES.get(tag.func_74779_i("id")).getConstructor(World.class).newInstance(world);
			entity.readFromNBT(tag);
			world.func_72838_d(entity);
		}
		for (Map.Entry<String, WorldSavedData> e : world.field_72988_C.entrySet()) {
			NBTTagCompound tag = new NBTTagCompound();
			e.getValue().func_76187_b(tag);
			WorldSavedData data = e.getValue().getClass().getConstructor(String.class).newInstance(e.getKey());
			data.func_76184_a((NBTTagCompound) tag.copy());
			e.setValue(data);
		}
		print("saved and loaded " + saved.size() + " entities and " + world.field_72988_C.size() + " saved data");
	}

	/**
	 * As the game's inventory updates do: a held stack fallen to 0 is gone, the server's open container's slots are
	 * copied into the client's, and the held stack into the client player's hand.
	 */
	private void afterAction() {
		EntityPlayerMP player = player();
		if (player == null) {
			return;
		}
		ItemStack held = player.field_71071_by.func_70448_g();
		if (held != null && held.field_77994_a <= 0) {
			setHeld(player, null);
		}
		if (mc.field_71462_r instanceof GuiContainer && player.field_71070_bA != null) {
			Container client = ((GuiContainer) mc.field_71462_r).field_147002_h;
			for (int i = 0; i < Math.min(client.field_75151_b.size(), player.field_71070_bA.field_75151_b.size()); i++) {
				client.func_75141_a(i, copy(player.field_71070_bA.func_75139_a(i).func_75211_c()));
			}
		}
		setHeld(mc.field_71439_g, copy(player.field_71071_by.func_70448_g()));
	}

	private static ItemStack copy(ItemStack stack) {
		return stack == null ? null : stack.func_77946_l();
	}
}
