// Stand-in for the game's player (Minecraft 1.7.10): a profile, an inventory, capabilities and an open container.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * Concrete here, while the game's EntityPlayer is abstract, and its chat method below drops every
 * message.
 */
public class EntityPlayer extends EntityLivingBase implements ICommandSender {

	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	private final GameProfile gameProfile;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.gameProfile = profile;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	@Override
	public UUID func_110124_au() {
		return gameProfile.getId();
	}

	@Override
	public String func_70005_c_() {
		return gameProfile.getName();
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
	}

	@Override
	public void func_145747_a(IChatComponent message) {
	}
}
