// Stand-in for Forge's overlay event (Forge for Minecraft 1.7.10): posted when a frame of the in-game view is drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
}
