/*
 * Makes the golem, on roughly half of its update calls, deal 3 damage to each nearby player other
 * than its owner. Players are spared when their name appears in the "players" list of a whitelist
 * item held in slot 0 of the golem. The owner check compares the player's id as a string with
 * getOwner(), while the whitelist compares names case-insensitively.
 */
package fr.brivitix.guardiangolem.common.items.guardianupgrades;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.items.ItemWhitelist;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;

/**
 * A guardian upgrade to allow the golem to attack players around him. Players listed on the whitelist held in the golem's first slot are spared
 */
public class GuardianUpgradeRange extends GuardianUpgradeItem {
    public GuardianUpgradeRange() {
        super(7, new ItemStack(Items.field_151031_f), "guardian.upgrade.name.range", "guardian.upgrade.desc.range", 3, 1, 350, 450);
    }

    @Override
    public ItemStack getItemStack(int level) {
        return stack;
    }

    @Override
    public void updateGolem(int level, EntityGolem golem) {
        // While the golem also has upgrade 28, the whole attack step is skipped.
        if (golem.hasUpgrade(28))
            return;

        // nextBoolean() gates the scan, so about one call in two searches for players.
        if(golem.field_70170_p.field_73012_v.nextBoolean()) {
            // The box starts one unit wide at the golem's coordinates and is then reshaped twice:
            // first with 3 on every axis, then with func_72800_K() on y only.
            AxisAlignedBB area = AxisAlignedBB.func_72330_a(golem.field_70165_t, golem.field_70163_u, golem.field_70161_v, golem.field_70165_t + 1, golem.field_70163_u + 1, golem.field_70161_v + 1)
                    .func_72314_b(3.D, 3.D, 3.D).func_72321_a(0, golem.field_70170_p.func_72800_K(), 0);

            List<EntityPlayer> list = golem.field_70170_p.func_72872_a(EntityPlayer.class, area);
            for (EntityPlayer player : list) {
                // The owner is never hurt, since getOwner() holds the same string form of the id
                // that this compares.
                if (!player.func_146103_bH().getId().toString().equals(golem.getOwner())) {
                    boolean isEnemy = true;
                    // All four checks must pass before the list is read: a stack is present in
                    // slot 0, it is an ItemWhitelist, it carries a tag, and that tag has a
                    // "players" key. Otherwise every non-owner player in range counts as an enemy.
                    if (golem.func_70301_a(0) != null && golem.func_70301_a(0).func_77973_b() instanceof ItemWhitelist && golem.func_70301_a(0).func_77942_o() && golem.func_70301_a(0).func_77978_p().func_74764_b("players")) {
                        // Type 8 is the NBT string type, so each entry is read back as a player
                        // name.
                        for (int i = 0; i < golem.func_70301_a(0).func_77978_p().func_150295_c("players", 8).func_74745_c(); i++) {
                            // Both sides are lowercased, so a stored "Steve" also spares a player
                            // named "steve".
                            if (golem.func_70301_a(0).func_77978_p().func_150295_c("players", 8).func_150307_f(i).toLowerCase().equals(player.func_146103_bH().getName().toLowerCase())) {
                                isEnemy = false;
                            }
                        }
                    }

                    // Each enemy found in this pass takes one hit of 3, with the golem as the
                    // damage source.
                    if (isEnemy)
                        player.func_70097_a(DamageSource.func_76358_a(golem), 3);
                }
            }
        }
    }
}
