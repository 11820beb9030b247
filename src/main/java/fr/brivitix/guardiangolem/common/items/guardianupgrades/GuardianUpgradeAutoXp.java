/*
 * Defines an upgrade whose update occasionally grants the golem experience, while getItemStack
 * ignores the level and returns the inherited stack.
 */
package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * A guardian upgrade to increase the entity xp
 */
public class GuardianUpgradeAutoXp extends GuardianUpgradeItem {
    public GuardianUpgradeAutoXp() {
        super(27, new ItemStack(Items.field_151062_by), "guardian.upgrade.name.autoxp", "guardian.upgrade.desc.autoxp", 1, 1, 250, 350);
    }

    @Override
    public ItemStack getItemStack(int level) {
        return stack;
    }

    @Override
    public void updateGolem(int level, EntityGolem golem) {
        // nextInt(176) yields one of 176 values, so matching 35 succeeds about once per 176 calls;
        // nextFloat() is below 1, so its int cast is 0 and each success adds exactly 1 XP.
        int r = golem.field_70170_p.field_73012_v.nextInt(176);
        if (r == 35)
            golem.addXP(1 + (int) golem.field_70170_p.field_73012_v.nextFloat());
    }
}
