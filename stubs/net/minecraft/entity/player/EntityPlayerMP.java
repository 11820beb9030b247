// Stand-in for the game's server-side player (Minecraft 1.7.10): its chat reaches the screen when it is at the keyboard.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

	public EntityPlayerMP(World world, GameProfile profile) {
		super(world, profile);
	}

	/**
	 * The game sends a chat packet.
	 */
	@Override
	public void func_145747_a(IChatComponent message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(func_70005_c_())) {
			mc.print("[chat] " + message.func_150254_d());
		}
	}
}
