/*
 * Defines an upgrade that periodically reapplies Potion.field_76428_l to the golem through
 * GuardianUtils.setEffectToGolem with 1 as its second argument. The level argument is ignored both
 * there and in getItemStack, which returns the inherited stack.
 */
package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/**
 * A guardian upgrade to allow the golem to have the effect of a beacon
 */
public class GuardianUpgradeBeacon extends GuardianUpgradeItem {
    public GuardianUpgradeBeacon() {
        super(1, new ItemStack(Blocks.field_150461_bJ), "guardian.upgrade.name.beacon", "guardian.upgrade.desc.beacon", 1, 1, 400, 300);
    }

    @Override
    public ItemStack getItemStack(int level) {
        return stack;
    }

    @Override
    public void updateGolem(int level, EntityGolem golem) {
        // Only calls where func_72820_D() is a multiple of 80 reapply the effect; for example 160
        // and 240 trigger it, 161 through 239 do nothing.
        if (golem.field_70170_p.func_72820_D() % 80 == 0)
            GuardianUtils.setEffectToGolem(golem, 1, Potion.field_76428_l, true);
    }
}
