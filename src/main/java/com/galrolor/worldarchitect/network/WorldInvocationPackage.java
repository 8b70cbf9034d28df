/*
 * Carries a dimension id, a provider type id and a WorldProvider class name. Only the client side
 * acts: it loads the named class, rejects it unless it is a WorldProvider, then registers the type
 * and dimension with Forge and creates the provider.
 */
package com.galrolor.worldarchitect.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class WorldInvocationPackage extends AbstractPacket
{
	int dim, type;
	String name;
	
	public WorldInvocationPackage(int dim, int type, String name)
	{
		this.dim = dim;
		this.type = type;
		this.name = name;
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer)
	{
		buffer.writeInt(dim);
		buffer.writeInt(type);
		ByteBufUtils.writeUTF8String(buffer, name);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer)
	{
		// Reads must follow the write order in encodeInto: two ints, then the UTF-8 string.
		dim = buffer.readInt();
		type = buffer.readInt();
		name = ByteBufUtils.readUTF8String(buffer);
	}
	
	@Override
    public void handleClientSide(EntityPlayer player)
    {
		System.err.println("+++++++++++++++++++++++++++++++++++++ got package");
		
		Class<? extends WorldProvider> clazz = null;
		try {
			// With false, the class loads without running its static initialisers.
			Class<?> loaded = Class.forName(name, false, WorldInvocationPackage.class.getClassLoader());
			if (!WorldProvider.class.isAssignableFrom(loaded)) {
				System.err.println("Not a WorldProvider: " + name);
				return;
			}
			clazz = loaded.asSubclass(WorldProvider.class);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return;
		}
		
		// Both registrations come before createProviderFor, which builds the provider from the
		// registered type.
		DimensionManager.registerProviderType(type, clazz, false);
		DimensionManager.registerDimension(dim, type);
		DimensionManager.createProviderFor(dim);
    }
	
	@Override
	public void handleServerSide(EntityPlayer player) {}
}
