// Stand-in for FML's SimpleNetworkWrapper: a named channel; the mod sends nothing on it.
package net.minecraftforge.fml.common.network.simpleimpl;

public class SimpleNetworkWrapper {
    private final String channelName;

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }
}
