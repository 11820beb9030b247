// Stand-in for FML's message channel (Forge for Minecraft 1.7.10): a message is written into a ByteBuf, read back
// into a new instance on the other side and handed to the handler registered for that side.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {

	private final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new HashMap<Side, Map<Class<?>, IMessageHandler>>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		if (!handlers.containsKey(side)) {
			handlers.put(side, new HashMap<Class<?>, IMessageHandler>());
		}
		try {
			// The discriminator is ignored; handlers are found by message class.
			handlers.get(side).put(type, handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Only the player at the keyboard has a client to reach. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(player.func_70005_c_())) {
			deliver(message, new MessageContext(Side.CLIENT, null));
		}
	}

	public void sendToServer(IMessage message) {
		EntityPlayerMP sender = (EntityPlayerMP) MinecraftServer.func_71276_C().func_130014_f_().func_72924_a(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		deliver(message, new MessageContext(Side.SERVER, new NetHandlerPlayServer(sender)));
	}

	private void deliver(IMessage message, MessageContext ctx) {
		IMessageHandler handler = handlers.containsKey(ctx.side) ? handlers.get(ctx.side).get(message.getClass()) : null;
		if (handler == null) {
			throw new IllegalStateException("no handler for " + message.getClass().getSimpleName() + " on side " + ctx.side);
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			// A reply is dropped here; FML sends it back.
			handler.onMessage(received, ctx);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
