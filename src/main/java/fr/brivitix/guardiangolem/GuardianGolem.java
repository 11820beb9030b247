/*
 * Sets up the mod through Forge's loading phases. Pre-initialisation opens the network channel and
 * registers its four messages, then the items, blocks, upgrades and golem entity. Initialisation
 * lets the side's proxy add its renderers, installs the screen handler and adds the recipes, and
 * server start adds the whitelist command. Forge fills instance and proxy, and other classes reach
 * the channel, the creative tab and the mod instance through these static fields. The upgrade
 * registry is filled at pre-initialisation.
 */
package fr.brivitix.guardiangolem;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import fr.brivitix.guardiangolem.common.commands.CommandWhitelistGolem;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.init.BlockInit;
import fr.brivitix.guardiangolem.common.init.ItemInit;
import fr.brivitix.guardiangolem.common.items.guardianupgrades.ModGuardianUpgrades;
import fr.brivitix.guardiangolem.common.network.CSOpenTree;
import fr.brivitix.guardiangolem.common.network.CSRenameGolemItem;
import fr.brivitix.guardiangolem.common.network.PacketSendInstructions;
import fr.brivitix.guardiangolem.common.network.SCGolemUpdate;
import fr.brivitix.guardiangolem.common.utils.GuiHandler;
import fr.brivitix.guardiangolem.init.CraftInit;
import fr.brivitix.guardiangolem.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * The mod class that Forge creates: it registers the items, blocks, upgrades, golem entity, messages, screens,
 * recipe and command.
 */
@Mod(modid = GuardianGolem.MODID, name = "Guardian Golem", version = "1.0")
public class GuardianGolem {

	public static final String MODID = "guardiangolem";

	/**
	 * Forge fills this with the loaded mod object, and openGui calls such as the guardian keeper's
	 * pass it so the screen request reaches this mod's handler.
	 */
	@Mod.Instance(MODID)
	public static GuardianGolem instance;

	/**
	 * Forge picks ClientProxy on a client and CommonProxy on a dedicated server, so client-only
	 * setup such as the boss bar listener goes through ClientProxy.
	 */
	@SidedProxy(clientSide = "fr.brivitix.guardiangolem.proxy.ClientProxy", serverSide = "fr.brivitix.guardiangolem.proxy.CommonProxy")
	public static CommonProxy proxy;

	public static SimpleNetworkWrapper network;

	public static final CreativeTabs TAB = new CreativeTabs(MODID) {
		@Override
		public Item func_78016_d() {
			return ItemInit.GUARDIAN_STONE;
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Discriminators 0 to 3 must match on client and server, and they do because both sides
		// run this same code in the same order; SCGolemUpdate is handled on the client and the
		// other three on the server.
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		network.registerMessage(SCGolemUpdate.Handler.class, SCGolemUpdate.class, 0, Side.CLIENT);
		network.registerMessage(CSOpenTree.Handler.class, CSOpenTree.class, 1, Side.SERVER);
		network.registerMessage(CSRenameGolemItem.Handler.class, CSRenameGolemItem.class, 2, Side.SERVER);
		network.registerMessage(PacketSendInstructions.Handler.class, PacketSendInstructions.class, 3, Side.SERVER);

		ItemInit.init();
		BlockInit.init();
		ModGuardianUpgrades.init();
		// Entity id 0 within this mod, tracked up to 80 blocks away, with position updates every 3
		// ticks and velocity updates sent.
		EntityRegistry.registerModEntity(EntityGolem.class, "guardian_golem", 0, this, 80, 3, true);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.registerRenderer();
		// Screen ids passed to openGui, such as 2 from the guardian keeper block, are resolved by
		// this handler.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
		CraftInit.init();
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandWhitelistGolem());
	}
}
