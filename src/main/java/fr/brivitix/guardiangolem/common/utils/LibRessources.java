package fr.brivitix.guardiangolem.common.utils;

/**
 * Sizes and texture places of the mod's screens.
 */
public class LibRessources {

	/**
	 * With the keeper's slots at x 8 and 18 pixels apart, the ninth slot ends at 168, which leaves
	 * 8 pixels on each side of the 176-pixel width.
	 */
	public static final int WIDTH_GUARDIAN_GOLEM_GUI = 238;
	public static final int HEIGHT_GUARDIAN_GOLEM_GUI = 227;

	public static final int WIDTH_GUARDIAN_KEEPER_GUI = 176;
	public static final int HEIGHT_GUARDIAN_KEEPER_GUI = 133;

	public static final String GUARDIAN_GOLEM_GUI_TREE = "guardiangolem:textures/gui/golem_tree.png";
	public static final String GUI_ELEMENTS = "guardiangolem:textures/gui/gui_elements.png";

	/** The 22x22 node frame in GUI_ELEMENTS. */
	public static final int X_UNIFIED_BUTTON_1 = 0;
	public static final int Y_UNIFIED_BUTTON_1 = 0;

	/** The row of the green bar in GUI_ELEMENTS, under its empty bar. */
	public static final int UNIFIED_BAR_GREEN = 27;
}
