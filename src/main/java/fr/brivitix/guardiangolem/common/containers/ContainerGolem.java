package fr.brivitix.guardiangolem.common.containers;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/**
 * The golem's screens: on the status screen, the golem's whitelist and cosmetic slots with the player's inventory
 * below; on the tree, no slots.
 */
public class ContainerGolem extends Container {

	private final EntityGolem golem;

	public ContainerGolem(EntityPlayer player, EntityGolem golem, boolean tree) {
		this.golem = golem;
		// The tree screen has no slots and keeps only the golem.
		if (tree) {
			return;
		}
		// Under the "Whitelist" and "Cosmetic" labels.
		this.func_75146_a(new Slot(golem, 0, 100, 50));
		this.func_75146_a(new Slot(golem, 1, 100, 87));
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Player slots 9 to 35 are the three storage rows and 0 to 8 the hotbar. Slots are
				// 18 pixels apart, with the hotbar drawn below the rows.
				this.func_75146_a(new Slot(player.field_71071_by, column + row * 9 + 9, 39 + column * 18, 145 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			this.func_75146_a(new Slot(player.field_71071_by, column, 39 + column * 18, 203));
		}
	}

	public EntityGolem getGolem() {
		return golem;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return golem.func_70300_a(player);
	}
}
