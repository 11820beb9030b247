package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * A guardian upgrade to increase the golem damages.
 */
public class GuardianUpgradeViolent extends GuardianUpgradeItem {
    public GuardianUpgradeViolent() {
        super(3, new ItemStack(Items.field_151048_u), "guardian.upgrade.name.violent", "guardian.upgrade.desc.violent", 3, 1, 300, 400);
    }

    @Override
    public ItemStack getItemStack(int level) {
        return stack;
    }

    @Override
    public void updateGolem(int level, EntityGolem golem) {
        double base = 6D + golem.getLevel(); //The base damage plus the golem level
        double percentage = base / 30D + base; //The base plus a thirtieth of it
        golem.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(percentage * level * 2);
    }
}
