/*
 * Defines an upgrade that periodically reapplies Potion.field_76424_c to the golem through
 * GuardianUtils.setEffectToGolem with 1 as its second argument. Neither updateGolem nor
 * getItemStack depends on the level it receives.
 */
package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/**
 * A guardian upgrade to allow the golem to have speed
 */
public class GuardianUpgradeQuick extends GuardianUpgradeItem {

    public GuardianUpgradeQuick() {
        super(14, new ItemStack(Items.field_151102_aT), "guardian.upgrade.name.quick", "guardian.upgrade.desc.quick", 1, 1, 450, 350);
    }

    @Override
    public ItemStack getItemStack(int level) {
        return stack;
    }

    @Override
    public void updateGolem(int level, EntityGolem golem) {
        // A func_72820_D() of 320 passes the modulo test and 321 does not, so the call happens
        // only on exact multiples of 80.
        if (golem.field_70170_p.func_72820_D() % 80 == 0) //Add the effect every 4 seconds
            GuardianUtils.setEffectToGolem(golem, 1, Potion.field_76424_c, true);
    }
}
