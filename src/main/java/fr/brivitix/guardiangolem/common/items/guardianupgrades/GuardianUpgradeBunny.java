/*
 * Defines an upgrade that periodically reapplies Potion.field_76430_j to the golem through
 * GuardianUtils.setEffectToGolem. It passes 2 as the second argument, where the sibling effect
 * upgrades pass 1, and getItemStack returns the inherited stack for any level.
 */
package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/**
 * A guardian upgrade to allow the golem to have some jump boost
 */
public class GuardianUpgradeBunny extends GuardianUpgradeItem {
    public GuardianUpgradeBunny() {
        super(15, new ItemStack(Items.field_151008_G), "guardian.upgrade.name.bunny", "guardian.upgrade.desc.bunny", 3, 1, 500, 350);
    }

    @Override
    public ItemStack getItemStack(int level) {
        // The level is ignored, so each of the levels allowed by the constructor maps to this one
        // stack.
        return stack;
    }

    @Override
    public void updateGolem(int level, EntityGolem golem) {
        // A func_72820_D() of 240 passes the modulo test and 241 does not; the same 2 is used
        // whatever the level.
        if (golem.field_70170_p.func_72820_D() % 80 == 0) //Add the effect every 4 seconds
            GuardianUtils.setEffectToGolem(golem, 2, Potion.field_76430_j, true);
    }
}
