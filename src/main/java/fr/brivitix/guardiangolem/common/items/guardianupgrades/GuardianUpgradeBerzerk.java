/*
 * Defines an upgrade that periodically reapplies Potion.field_76420_g to the golem through
 * GuardianUtils.setEffectToGolem with 1 as its second argument. Neither updateGolem nor
 * getItemStack reads the level, so every level behaves alike.
 */
package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/**
 * A guardian upgrade to allow the golem to have strength
 */
public class GuardianUpgradeBerzerk extends GuardianUpgradeItem {


    public GuardianUpgradeBerzerk() {
        super(11, new ItemStack(Items.field_151034_e), "guardian.upgrade.name.berzerk", "guardian.upgrade.desc.berzerk", 1, 1, 350, 400);
    }

    @Override
    public ItemStack getItemStack(int level) {
        return stack;
    }

    @Override
    public void updateGolem(int level, EntityGolem golem) {
        // Reapplies only when func_72820_D() divides evenly by 80, e.g. at 80 or 400 but not 81,
        // so most calls return without effect.
        if (golem.field_70170_p.func_72820_D() % 80 == 0)
            GuardianUtils.setEffectToGolem(golem, 1, Potion.field_76420_g, true);
    }
}
