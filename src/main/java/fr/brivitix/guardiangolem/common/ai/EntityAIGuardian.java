/*
 * Limits when the golem's attack-on-collide behaviour may start by checking its current target
 * before deferring to the parent class. Upgrade 28 blocks every attack, and a wither is engaged
 * only with upgrade 16. A player is attacked unless they are named on a whitelist item in the
 * golem's slot 0 or match its owner string. For player targets that answer is returned directly,
 * without the parent check.
 */
package fr.brivitix.guardiangolem.common.ai;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.items.ItemWhitelist;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIGuardian extends EntityAIAttackOnCollide {

    EntityGolem golem;

    public EntityAIGuardian(EntityGolem creature, double speedIn, boolean useLongMemory) {
        super(creature, speedIn, useLongMemory);
        this.golem = creature;
    }

    @Override
    public boolean func_75250_a() {
        if (this.golem.hasUpgrade(28)) {
            return false;
        }

        EntityLivingBase base = this.golem.func_70638_az();
        if (base == null) {
            return false;
        } else if (base instanceof EntityWither && !this.golem.hasUpgrade(16)) {
            return false;
        } else if (base instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) base;
            boolean isEnemy = true;
            // List type 8 selects string tags, and names compare ignoring case, so Steve on the
            // list spares a player named steve.
            if (golem.func_70301_a(0) != null && golem.func_70301_a(0).func_77973_b() instanceof ItemWhitelist) {
                if (golem.func_70301_a(0).func_77942_o() && golem.func_70301_a(0).func_77978_p().func_74764_b("players")) {
                    for (int i = 0; i < golem.func_70301_a(0).func_77978_p().func_150295_c("players", 8).func_74745_c(); i++) {
                        if (golem.func_70301_a(0).func_77978_p().func_150295_c("players", 8).func_150307_f(i).toLowerCase().equals(player.func_146103_bH().getName().toLowerCase())) {
                            isEnemy = false;
                        }
                    }
                }
            }
            // The owner is the profile UUID string that BlockGuardian stores when it spawns the
            // golem.
            if (golem.getOwner().equals(player.func_146103_bH().getId().toString())) {
                isEnemy = false;
            }
            return isEnemy;
        }

        return super.func_75250_a();
    }
}
