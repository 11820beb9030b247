package fr.brivitix.guardiangolem.common.blocks;

import fr.brivitix.guardiangolem.GuardianGolem;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The block where a player gets back the stones of the golems that died.
 */
public class BlockGuardianKeeper extends Block {

    public BlockGuardianKeeper() {
        super(Material.field_151576_e);
        this.func_149663_c("guardian_keeper");
        this.func_149658_d("guardiangolem:guardian_keeper");
        this.func_149647_a(GuardianGolem.TAB);
        this.func_149711_c(3.5F);
    }

    /**
     * Opens the keeper screen (2); the server opens it for the client too.
     */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {
        // Only the server opens screen 2, and the screen handler then opens it on the client.
        // Returning true on both sides marks the click as used.
        if (!world.field_72995_K) {
            player.openGui(GuardianGolem.instance, 2, world, x, y, z);
        }
        return true;
    }
}
