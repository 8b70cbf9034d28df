// Stand-in for FML's FMLEventChannel: listeners for the packets that arrive on one channel.
package net.minecraftforge.fml.common.network;

import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class FMLEventChannel {
    private final EventBus eventBus = new EventBus();

    public void register(Object eventHandler) {
        eventBus.register(eventHandler);
    }

    public void fireRead(FMLProxyPacket msg, NetworkManager manager) {
        eventBus.post(new FMLNetworkEvent.ClientCustomPacketEvent(manager, msg));
    }
}
