// Stand-in for Forge's block events (Forge for Minecraft 1.7.10): a player placing a block, which a listener may cancel.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.util.BlockSnapshot;

public class BlockEvent extends Event {

	public static class PlaceEvent extends BlockEvent {

		public final BlockSnapshot blockSnapshot;

		/**
		 * The player is dropped here; Forge keeps it in the event.
		 */
		public PlaceEvent(BlockSnapshot blockSnapshot, EntityPlayer player) {
			this.blockSnapshot = blockSnapshot;
		}
	}
}
