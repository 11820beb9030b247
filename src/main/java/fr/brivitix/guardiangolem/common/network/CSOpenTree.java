/*
 * Carries a GUI id and an entity id from the client to the server so the server can open a golem
 * screen for the sender. Only guiId and entityId are written and read, in the same order; the
 * handler resolves the id to a golem and calls openGui, replying with nothing.
 */
package fr.brivitix.guardiangolem.common.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import fr.brivitix.guardiangolem.GuardianGolem;
import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A message sent by the client to the server to open the golem's skill tree.
 */
public class CSOpenTree implements IMessage {

    public int playerId;
    public int guiId;
    public int entityId;

    public CSOpenTree() {
    }

    /**
     * This constructor is used when sending; the empty one lets fromBytes fill in an instance on
     * receipt.
     */
    public CSOpenTree(int guiId, int entityId) {
        this.guiId = guiId;
        this.entityId = entityId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must mirror toBytes exactly, guiId then entityId, or the two ints would swap.
        this.guiId = buf.readInt();
        this.entityId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(guiId);
        buf.writeInt(entityId);
    }

    public static class Handler implements IMessageHandler<CSOpenTree, IMessage> {

        @Override
        public IMessage onMessage(CSOpenTree message, MessageContext ctx) {
            EntityPlayer p = ctx.getServerHandler().field_147369_b;
            // Ids that resolve to nothing, or to an entity that is not an EntityGolem, are
            // silently ignored.
            if (p.field_70170_p.func_73045_a(message.entityId) != null && p.field_70170_p.func_73045_a(message.entityId) instanceof EntityGolem) {
                EntityGolem entityGolem = (EntityGolem) p.field_70170_p.func_73045_a(message.entityId);
                // The golem's func_145782_y() is passed as the x argument of openGui, with y and z
                // at 0, so the GUI side can locate the golem from that first coordinate.
                p.openGui(GuardianGolem.instance, message.guiId, p.field_70170_p, entityGolem.func_145782_y(), 0, 0);
            }
            return null;
        }
    }
}
