// Stand-in for the game's translation (Minecraft 1.7.10): reads a mod's assets/<modid>/lang/en_US.lang from the
// classpath, and gives the key back where there is no translation.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {

	private static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

	/**
	 * Only en_US of one mod is read here; the game reads its chosen language from every loaded
	 * resource pack.
	 */
	public static void load(String modid) {
		InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang");
		if (in == null) {
			return;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int split = line.indexOf('=');
				if (split > 0 && !line.startsWith("#")) {
					TRANSLATIONS.put(line.substring(0, split), line.substring(split + 1));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String func_135052_a(String key, Object... args) {
		String value = TRANSLATIONS.get(key);
		return value == null ? key : String.format(value, args);
	}
}
