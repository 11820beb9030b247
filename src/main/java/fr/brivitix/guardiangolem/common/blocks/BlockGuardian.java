/*
 * Turns a T of paladium blocks into a guardian golem when this block is right-clicked while
 * holding a guardian stone. The pattern is BLOCK_PALADIUM directly below this block and on both
 * sides of it along X, or, failing that, along Z. On a match all four blocks are removed and
 * spawnGolem builds the golem from the held stone, gives it to the clicking player and uses up one
 * stone.
 */
package fr.brivitix.guardiangolem.common.blocks;

import fr.paladium.palamod.api.BlocksRegister;
import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;
import fr.brivitix.guardiangolem.common.init.ItemInit;
import fr.brivitix.guardiangolem.common.items.ItemGuardianStone;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockGuardian extends Block {

    public BlockGuardian() {
        super(Material.field_151576_e);
        this.func_149663_c("guardian_block");
        this.func_149658_d("guardiangolem:guardian_block");
        this.func_149647_a(GuardianGolem.TAB);
        this.func_149711_c(3.5F);
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {
        if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(ItemInit.GUARDIAN_STONE))) {
            // The client only reports the click as handled; the pattern check and spawn run on the
            // server.
            if (world.field_72995_K) {
                return true;
            }

            boolean hasReplaced = false;
            Block xPlus = world.func_147439_a(x + 1, y, z);
            Block xMinus = world.func_147439_a(x - 1, y, z);

            if (xPlus == BlocksRegister.BLOCK_PALADIUM && xMinus == BlocksRegister.BLOCK_PALADIUM) {
                if (world.func_147439_a(x, y - 1, z) == BlocksRegister.BLOCK_PALADIUM) {
                    hasReplaced = true;
                    world.func_147468_f(x + 1, y, z);
                    world.func_147468_f(x - 1, y, z);
                    world.func_147468_f(x, y - 1, z);
                    world.func_147468_f(x, y, z);
                    this.spawnGolem(world, x, y, z, player);
                }
            }

            // hasReplaced keeps the Z check from running after an X match, so a block with
            // paladium on all four sides spawns one golem and takes one stone.
            if (!hasReplaced) {
                Block zPlus = world.func_147439_a(x, y, z + 1);
                Block zMinus = world.func_147439_a(x, y, z - 1);

                if (zPlus == BlocksRegister.BLOCK_PALADIUM && zMinus == BlocksRegister.BLOCK_PALADIUM) {
                    if (world.func_147439_a(x, y - 1, z) == BlocksRegister.BLOCK_PALADIUM) {
                        world.func_147468_f(x, y, z + 1);
                        world.func_147468_f(x, y, z - 1);
                        world.func_147468_f(x, y - 1, z);
                        world.func_147468_f(x, y, z);
                        this.spawnGolem(world, x, y, z, player);
                        hasReplaced = true;
                    }
                }
            }
        }

        // Returns false on the server path, including after a spawn, and when no stone is held.
        return false;
    }

    /**
     * The golem is placed at the block's integer coordinates. Its owner is set to the player's
     * profile UUID string, which EntityAIGuardian compares against. The stone's data is read
     * before the stack size is decremented.
     */
    private void spawnGolem(World w, int x, int y, int z, EntityPlayer p) {
        EntityGolem golem = new EntityGolem(w);
        ItemGuardianStone.getGolemFromStone(p.field_71071_by.func_70448_g(), golem);
        golem.func_70107_b(x, y, z);
        golem.setOwner(p.func_146103_bH().getId().toString());
        golem.func_70606_j(golem.func_110138_aP());
        w.func_72838_d(golem);
        p.field_71071_by.func_70448_g().field_77994_a--;
    }

}
