// Stand-in for Forge's RenderGameOverlayEvent: the client draws its overlay.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
}
