package fr.brivitix.guardiangolem.client.renderer;

import net.minecraft.util.IChatComponent;

/**
 * Health and name data a boss bar needs for a guardian.
 */
public interface IBossDisplayDataGuardian {

    float getMaxHealth();

    float getHealth();

    IChatComponent func_145748_c_();
}
