/*
 * Declares three methods: two returning floats and one returning an IChatComponent.
 */
package fr.brivitix.guardiangolem.client.renderer;

import net.minecraft.util.IChatComponent;

public interface IBossDisplayDataGuardian {

    float func_110138_aP();

    float func_110143_aJ();

    IChatComponent func_145748_c_();
}
