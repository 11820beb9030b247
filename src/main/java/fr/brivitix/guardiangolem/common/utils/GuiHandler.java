/*
 * Maps each GUI ID to a server-side container and a matching client-side screen. ID 0 builds a
 * ContainerGolem with false, ID 1 builds one with true, and ID 2 builds a ContainerGuardianKeeper
 * for the player. For IDs 0 and 1, x is passed to world.func_73045_a, and no GUI opens unless the
 * result is an EntityGolem; y and z are ignored. Any other ID returns null.
 */
package fr.brivitix.guardiangolem.common.utils;

import cpw.mods.fml.common.network.IGuiHandler;

import fr.brivitix.guardiangolem.client.gui.GuiContainerGolem;
import fr.brivitix.guardiangolem.client.gui.GuiGuardianGolemTree;
import fr.brivitix.guardiangolem.client.gui.GuiGuardianKeeper;
import fr.brivitix.guardiangolem.common.containers.ContainerGolem;
import fr.brivitix.guardiangolem.common.containers.ContainerGuardianKeeper;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler {

	@Override
	/**
	 * 0 - Golem Inventory
	 * 1 - Golem Tree
	 * 2 - Guardian Keeper
	 */
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		switch(ID) {
		case 0:
			if(world.func_73045_a(x) != null && world.func_73045_a(x) instanceof EntityGolem) {
				return new ContainerGolem(player, (EntityGolem) world.func_73045_a(x), false);
			}else {
				return null;
			}
		case 1:
			if(world.func_73045_a(x) != null && world.func_73045_a(x) instanceof EntityGolem) {
				// Passing true here instead of false is the only difference from case 0 on the
				// server side.
				return new ContainerGolem(player, (EntityGolem) world.func_73045_a(x), true);
			}
			return null;
		case 2:
			// No golem lookup happens here; this container depends only on the player.
			return new ContainerGuardianKeeper(player);
		default:
			return null;
		}
	}

	@Override
	/**
	 * 0 - Golem Inventory
	 * 1 - Golem Tree
	 * 2 - Guardian Keeper
	 */
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// This switch follows the server switch case by case, with the same boolean for each golem
		// container.
		switch(ID) {
		case 0:
			if(world.func_73045_a(x) != null && world.func_73045_a(x) instanceof EntityGolem) {
				return new GuiContainerGolem(new ContainerGolem(player, (EntityGolem) world.func_73045_a(x), false), (EntityGolem) world.func_73045_a(x));
			}else {
				return null;
			}
		case 1:
			if(world.func_73045_a(x) != null && world.func_73045_a(x) instanceof EntityGolem) {
				// Unlike case 0, the tree screen receives only the container and not the golem
				// itself.
				return new GuiGuardianGolemTree(new ContainerGolem(player, (EntityGolem) world.func_73045_a(x), true));
			}
			return null;
		case 2:
			return new GuiGuardianKeeper(new ContainerGuardianKeeper(player));
		default:
			return null;
		}
	}

}
