// Stand-in for the game's player list manager (Minecraft 1.7.10): which players are operators.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.HashSet;
import java.util.Set;

public class ServerConfigurationManager {

	public final Set<String> ops = new HashSet<String>();

	public boolean func_152596_g(GameProfile profile) {
		return ops.contains(profile.getName().toLowerCase());
	}
}
