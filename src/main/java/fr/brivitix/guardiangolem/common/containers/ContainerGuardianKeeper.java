/*
 * Builds the keeper screen's slots from the world's per-player stone store: first the kept stones
 * in one row at y 20, then the player's three storage rows (inventory indices 9 to 35), then the
 * hotbar (0 to 8). Slot numbers follow this order.
 */
package fr.brivitix.guardiangolem.common.containers;

import fr.brivitix.guardiangolem.common.entities.golemthings.GuardianKeeperHandler;
import fr.brivitix.guardiangolem.common.inventories.InventoryGuardianKeeper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/**
 * The guardian keeper's screen: the player's nine kept stones, and the player's inventory below.
 */
public class ContainerGuardianKeeper extends Container {

	private final InventoryGuardianKeeper inventory;

	public ContainerGuardianKeeper(EntityPlayer player) {
		this.inventory = GuardianKeeperHandler.get(player.field_70170_p).getStoneFromEntityPlayer(player);
		// Adds one slot per keeper stack; with nine stacks the row spans x 8 to 168, which fits
		// the 176-wide screen.
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			this.func_75146_a(new Slot(inventory, i, 8 + i * 18, 20));
		}
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				this.func_75146_a(new Slot(player.field_71071_by, column + row * 9 + 9, 8 + column * 18, 51 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			this.func_75146_a(new Slot(player.field_71071_by, column, 8 + column * 18, 109));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// The screen stays open only while the stored stone inventory accepts this player.
		return inventory.func_70300_a(player);
	}
}
