// Stand-in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    /**
     * Only ALL exists here, while Forge's enum also lists the single HUD parts, such as the
     * crosshairs and health.
     */
    public static enum ElementType {
        ALL
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type) {
            super(type);
        }
    }
}
