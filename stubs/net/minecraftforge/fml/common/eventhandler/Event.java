// Stand-in for Forge's Event: something posted on an event bus, which a listener may cancel.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean isCanceled;

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean cancel) {
        isCanceled = cancel;
    }
}
