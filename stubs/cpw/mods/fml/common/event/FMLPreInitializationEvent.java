// Stand-in for FML's FMLPreInitializationEvent (Forge for Minecraft 1.7.10), handed to the mod's event handler.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
