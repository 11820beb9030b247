/*
 * Carries an instruction number and string arguments from client to server. fromBytes and toBytes
 * share one layout: an int instruction, an int count, then each argument as a UTF-8 string. The
 * server handler takes the sending player and, for instruction 90, looks up the entity in that
 * player's world and adds the upgrade if the entity is a golem.
 */
package fr.brivitix.guardiangolem.common.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import fr.brivitix.guardiangolem.common.entities.EntityGolem;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A message sent by the client to the server with an instruction and its arguments. Instruction 90 adds upgrade
 * args[0] to the golem of entity id args[1].
 */
public class PacketSendInstructions implements IMessage {

    public int instruction;
    public String[] args;

    /**
     * Forge builds the message with this empty constructor before fromBytes fills it.
     */
    public PacketSendInstructions() {
    }

    public PacketSendInstructions(int instruction, String[] args) {
        this.instruction = instruction;
        this.args = args;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.instruction = buf.readInt();
        // The count written by toBytes sizes the array, so an empty args array round-trips as zero
        // strings.
        this.args = new String[buf.readInt()];
        for (int i = 0; i < args.length; i++) {
            args[i] = ByteBufUtils.readUTF8String(buf);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(instruction);
        buf.writeInt(args.length);
        for (String arg : args) {
            ByteBufUtils.writeUTF8String(buf, arg);
        }
    }

    public static class Handler implements IMessageHandler<PacketSendInstructions, IMessage> {

        @Override
        public IMessage onMessage(PacketSendInstructions message, MessageContext ctx) {
            EntityPlayer p = ctx.getServerHandler().field_147369_b;
            if (message.instruction == 90) {
                // Both arguments are read as decimal integers; for example, args "3" and "42" add
                // upgrade 3 to entity 42.
                Entity entity = p.field_70170_p.func_73045_a(Integer.parseInt(message.args[1]));
                if (entity instanceof EntityGolem) {
                    ((EntityGolem) entity).addUpgrade(Integer.parseInt(message.args[0]));
                }
            }
            // Returning null sends no reply.
            return null;
        }
    }
}
