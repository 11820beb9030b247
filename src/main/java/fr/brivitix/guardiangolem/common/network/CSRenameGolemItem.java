/*
 * Sends a new name from the client so the server can write it onto the renamer item the player
 * holds. The name travels as one UTF-8 string, and the handler only acts when the held stack is an
 * ItemGuardianRenamer. Names longer than 48 characters are rejected with a chat message instead of
 * being stored.
 */
package fr.brivitix.guardiangolem.common.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import fr.brivitix.guardiangolem.common.items.ItemGuardianRenamer;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * A message sent by the client to the server to rename the held item
 */
public class CSRenameGolemItem implements IMessage {

    public String name;

    public CSRenameGolemItem() {
    }

    public CSRenameGolemItem(String name) {
        this.name = name;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The one UTF-8 string written by toBytes is read back unchanged.
        this.name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler implements IMessageHandler<CSRenameGolemItem, IMessage> {

        @Override
        public IMessage onMessage(CSRenameGolemItem message, MessageContext ctx) {
            if (ctx.getServerHandler().field_147369_b != null) { // make sure we can't have a null player and crash

                EntityPlayer player = ctx.getServerHandler().field_147369_b; // get the player

                // Nothing happens unless the held stack exists and its item is an
                // ItemGuardianRenamer.
                if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemGuardianRenamer) {
                    NBTTagCompound tag = new NBTTagCompound();
                    // A length of exactly 48 is accepted and 49 is rejected; the early return
                    // leaves the item's tag untouched.
                    if (message.name.length() > 48) {
                        player.func_145747_a(new ChatComponentText("Erreur, le texte doit faire moins de 48 lettres"));
                        return null;
                    }
                    // The fresh compound holds only golemName, and that compound is what gets
                    // attached to the held stack.
                    tag.func_74778_a("golemName", message.name);
                    player.field_71071_by.func_70448_g().func_77982_d(tag); //Set the tag to the item
                }
            }
            return null;
        }
    }
}
