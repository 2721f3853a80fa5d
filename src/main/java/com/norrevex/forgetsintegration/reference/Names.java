/*
 * Translation keys for the mod's GUI controls and key bindings, grouped by where they are used.
 * Each value is a lookup key rather than displayed text, so changing one also requires the
 * matching language entry to change. The nested classes only group constants and hold no state.
 */
package com.norrevex.forgetsintegration.reference;

public final class Names
{

    public static final class Gui {
        public static final String BUTTON_MOVE = "gui.button.forgetsintegration.buttonmove";
        public static final String SLIDER_ALPHA = "gui.button.forgetsintegration.slideralpha";
        public static final String SLIDER_SCALE = "gui.button.forgetsintegration.sliderscale";
        /**
         * The value is spelled sliderow; any language entry has to use exactly this key.
         */
        public static final String SLIDER_ROW = "gui.button.forgetsintegration.sliderow";
        public static final String SLIDER_COL = "gui.button.forgetsintegration.slidercol";
        public static final String SLIDER_AUTOROW = "gui.button.forgetsintegration.sliderautorow";
        public static final String SLIDER_AUTOCOL = "gui.button.forgetsintegration.sliderautocol";
        public static final String BUTTON_AUTO_CHECKBOX = "gui.button.forgetsintegration.autocheckbox";
        public static final String TOOLTIP_AUTO_CHECKBOX = "gui.tooltip.forgetsintegration.autocheckbox";




        public static final String DRAG_TO_MOVE = "gui.text.forgetsintegration.dragtomove";

        public static final String RESET_BUTTON = "gui.button.forgetsintegration.reset";
    }

    public static final class Keys
    {
        /**
         * Category key under which the controls menu groups the mod's bindings.
         */
        public static final String CATEGORY = "keys.forgetsintegration.category";
        public static final String SETTINGS = "keys.forgetsintegration.settings";
    }
}
