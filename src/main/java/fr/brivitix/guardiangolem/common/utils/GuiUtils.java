/*
 * Empty subclass of Gui with no members of its own.
 */
package fr.brivitix.guardiangolem.common.utils;

import net.minecraft.client.gui.Gui;

public class GuiUtils extends Gui {
	
}
