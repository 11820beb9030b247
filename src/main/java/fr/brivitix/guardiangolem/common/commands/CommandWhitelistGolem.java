/*
 * Implements the whitelistgolem chat command, which adds or removes a name in the "players" string
 * list on the Guardian Whitelist held by the sender. EntityAIGuardian reads the same list from the
 * golem's slot 0. Both modes first check the name with AntiOverloadVerifier and create the item's
 * tag when it has none. They then take the existing list or start an empty one, and write the list
 * back only after a change.
 */
package fr.brivitix.guardiangolem.common.commands;

import fr.brivitix.guardiangolem.common.items.ItemWhitelist;
import fr.brivitix.guardiangolem.common.utils.AntiOverloadVerifier;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class CommandWhitelistGolem extends CommandBase {

    public String func_71517_b() {
        return "whitelistgolem";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/" + this.func_71517_b() + " add|remove <player>";
    }

    /**
     * Edits the "players" list on the Guardian Whitelist held by the sender; a sender that is not a
     * player gets the usage message.
     */
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Fewer than two arguments throws the usage message; arguments after the second are
        // ignored.
        if (args.length < 2 || !(sender instanceof EntityPlayer)) {
            throw new WrongUsageException(this.func_71518_a(sender));
        } else {
            String mode = args[0];
            String player = args[1];

            // The name is checked before the mode, so a rejected name gets the red message even
            // when the mode is unknown.
            if (!AntiOverloadVerifier.verify(player)) {
                sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Bien essayé mais c'est râté..."));
                return;
            }

            if (mode.equals("add")) {
                NBTTagList list = null;
                if (((EntityPlayer) sender).field_71071_by.func_70448_g() != null && ((EntityPlayer) sender).field_71071_by.func_70448_g().func_77973_b() instanceof ItemWhitelist) {
                    ItemStack hand = ((EntityPlayer) sender).field_71071_by.func_70448_g();
                    if (!hand.func_77942_o()) hand.func_77982_d(new NBTTagCompound());
                    // List type 8 reads string tags; a tag without the key starts a fresh list,
                    // which reaches the item only when stored under players.
                    if (hand.func_77978_p().func_74764_b("players")) {
                        list = hand.func_77978_p().func_150295_c("players", 8);
                    } else list = new NBTTagList();
                } else {
                    sender.func_145747_a(new ChatComponentText("Vous devez avoir une Guardian Whitelist en main."));
                    return;
                }

                // A list already holding 60 names takes no more.
                if (list.func_74745_c() >= 60) {
                    sender.func_145747_a(new ChatComponentText("La limite de 60 joueurs a été atteinte !"));
                    return;
                }

                // Matching ignores case, so adding STEVE when steve is listed is refused.
                boolean alreadyWhitelisted = false;
                for (int i = 0; i < list.func_74745_c(); i++) {
                    if (list.func_150307_f(i).toLowerCase().equals(player.toLowerCase()))
                        alreadyWhitelisted = true;
                }

                if (alreadyWhitelisted) {
                    sender.func_145747_a(new ChatComponentText("Hey, ce joueur est déjà whitelist."));
                    return;
                }

                // This runs after the duplicate test, so an already listed name longer than 16
                // characters gets the duplicate message instead.
                if (player != null && player.length() > 16) {
                    sender.func_145747_a(new ChatComponentText("Le pseudo ne doit pas dépasser 16 caractères !"));
                    return;
                }

                list.func_74742_a(new NBTTagString(player));
                // Only the "players" key of the hand's tag is set, so other keys on the item stay.
                ((EntityPlayer) sender).field_71071_by.func_70448_g().func_77978_p().func_74782_a("players", list);
                sender.func_145747_a(new ChatComponentText("Vous venez d'ajouter " + EnumChatFormatting.RED + player + EnumChatFormatting.RESET + " à cette whitelist."));
            } else if (mode.equals("remove")) {
                // Here the hand check comes first and the tag is created before the lookup.
                // Removing from an untagged whitelist therefore leaves it with an empty tag and
                // replies that the player is not listed.
                NBTTagList list = null;
                ItemStack hand = ((EntityPlayer) sender).field_71071_by.func_70448_g();
                if (hand == null || !(hand.func_77973_b() instanceof ItemWhitelist)) {
                    sender.func_145747_a(new ChatComponentText("Vous devez avoir une Guardian Whitelist en main."));
                    return;
                }
                if (!hand.func_77942_o()) hand.func_77982_d(new NBTTagCompound());
                if (hand.func_77978_p().func_74764_b("players")) {
                    list = hand.func_77978_p().func_150295_c("players", 8);
                } else list = new NBTTagList();

                // Entries equal to the name, ignoring case, are removed, and the flag records that
                // a match was found.
                boolean alreadyWhitelisted = false;
                for (int i = 0; i < list.func_74745_c(); i++) {
                    if (list.func_150307_f(i).toLowerCase().equals(player.toLowerCase())) {
                        alreadyWhitelisted = true;
                        list.func_74744_a(i);
                    }
                }

                // The list is stored back only when a match was removed; otherwise a
                // gold-highlighted reply says the name is absent and the list is not stored.
                if (alreadyWhitelisted) {
                    sender.func_145747_a(new ChatComponentText("Vous venez d'enlever " + EnumChatFormatting.RED + player + EnumChatFormatting.RESET + " de cette whitelist."));
                    // As with add, only the "players" key is set.
                    hand.func_77978_p().func_74782_a("players", list);
                } else {
                    sender.func_145747_a(new ChatComponentText("Le joueur " + EnumChatFormatting.GOLD + player + EnumChatFormatting.RESET + " n'est pas whitelist."));
                    return;
                }
            } else throw new WrongUsageException(this.func_71518_a(sender));
        }
    }
}
