package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.utils.GuardianUtils;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/**
 * A guardian upgrade to allow the golem to have resistance
 */
public class GuardianUpgradeResistance extends GuardianUpgradeItem {

    public GuardianUpgradeResistance() {
        super(12, new ItemStack(Blocks.field_150486_ae), "guardian.upgrade.name.resistance", "guardian.upgrade.desc.resistance", 1, 1, 400, 350);
    }

    @Override
    public ItemStack getItemStack(int level) {
        return stack;
    }

    @Override
    public void updateGolem(int level, EntityGolem golem) {
        if (golem.field_70170_p.func_72820_D() % 80 == 0) //Add the effect every 4 seconds
            GuardianUtils.setEffectToGolem(golem, 1, Potion.field_76429_m, true);
    }
}
