// Stand-in for Forge's event factory (Forge for Minecraft 1.7.10): posts a block placement on the event bus.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeEventFactory {

	/**
	 * The direction is ignored here; Forge uses it to find the block placed against.
	 */
	public static BlockEvent.PlaceEvent onPlayerBlockPlace(EntityPlayer player, BlockSnapshot snapshot, ForgeDirection direction) {
		BlockEvent.PlaceEvent event = new BlockEvent.PlaceEvent(snapshot, player);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
