/*
 * Holds the overlay layout settings in static fields of Overlay, with defaults that match the
 * fallbacks load passes to SettingsUtils. load pulls every value from config by key, and
 * DisplayInfo reads rows, cols and scale to lay out the client list. Of all the setters, only the
 * two auto-flag setters write back to config; the others change the value in memory only.
 */
package com.norrevex.forgetsintegration.settings;

import com.norrevex.forgetsintegration.utility.SettingsUtils;

public class ModSettings {

    public static class Overlay {
        // Overlay defaults
        private static int rows = 12;
        private static int cols = 2;
        private static boolean isAutoRows = true;
        private static boolean isAutoCols = true;
        /**
         * Kept separately from rows and cols, with their own config keys.
         */
        private static int autoRows = 20;
        private static int autoCols = 60;
        /**
         * Percentage: DisplayInfo multiplies its 13.8 row spacing by scale/100 and truncates, so
         * 100 gives 13 and 150 gives 20.
         */
        private static int scale = 100;
        private static int alpha = 60;
        private static int overlayPosX = 3;
        private static int overlayPosY = 3;
        
        public static int getRows() {
            return rows;
        }
        /**
         * No range check here; rows must stay positive because DisplayInfo divides by it and uses
         * it as a modulus.
         */
        public static void setRows(int rows) {
            Overlay.rows = rows;
        }
        public static int getAutoCols() {
            return autoCols;
        }
        public static void setAutoCols(int autoCols) {
            Overlay.autoCols = autoCols;
        }
        public static int getCols() {
            return cols;
        }
        public static void setCols(int cols) {
            Overlay.cols = cols;
        }
        public static int getScale() {
            return scale;
        }
        public static void setScale(int scale) {
            Overlay.scale = scale;
        }
        public static int getAlpha() {
            return alpha;
        }
        public static void setAlpha(int alpha) {
            Overlay.alpha = alpha;
        }
        public static int getOverlayPosX() {
            return overlayPosX;
        }
        public static void setOverlayPosX(int overlayPosX) {
            Overlay.overlayPosX = overlayPosX;
        }
        public static int getOverlayPosY() {
            return overlayPosY;
        }
        public static void setOverlayPosY(int overlayPosY) {
            Overlay.overlayPosY = overlayPosY;
        }
        public static int getAutoRows() {
            return autoRows;
        }
        public static void setAutoRows(int autoRows) {
            Overlay.autoRows = autoRows;
        }
        public static boolean isAutoRows() {
            return isAutoRows;
        }
        /**
         * Persists at once under overlayIsAutoRows, so the call in load writes back the value it
         * just read.
         */
        public static void setIsAutoRows(boolean isAutoRows) {
            Overlay.isAutoRows = isAutoRows;
            SettingsUtils.writeBooleanToConfig("overlayIsAutoRows", isAutoRows);
        }
        public static boolean isAutoCols() {
            return isAutoCols;
        }
        /**
         * Same write-through as setIsAutoRows, under overlayIsAutoCols.
         */
        public static void setIsAutoCols(boolean isAutoCols) {
            Overlay.isAutoCols = isAutoCols;
            SettingsUtils.writeBooleanToConfig("overlayIsAutoCols", isAutoCols);
        }
    }

    /**
     * Missing keys fall back to the same defaults as the field initializers. The integers are read
     * first, then the two booleans, whose setters also write to config.
     */
    public static void load() {
        // ==========================
        // Now read from config
        // ==========================
        Overlay.setRows(SettingsUtils.readIntFromConfig("overlayRows", 12));
        Overlay.setCols(SettingsUtils.readIntFromConfig("overlayCols", 2));
        Overlay.setAutoRows(SettingsUtils.readIntFromConfig("overlayAutoRows", 20));
        Overlay.setAutoCols(SettingsUtils.readIntFromConfig("overlayAutoCols", 60));
        Overlay.setScale(SettingsUtils.readIntFromConfig("overlayScale", 100));
        Overlay.setAlpha(SettingsUtils.readIntFromConfig("overlayAlpha", 60));
        Overlay.setOverlayPosX(SettingsUtils.readIntFromConfig("overlayPosX", 3));
        Overlay.setOverlayPosY(SettingsUtils.readIntFromConfig("overlayPosY", 3));
        Overlay.setIsAutoRows(SettingsUtils.readBooleanFromConfig("overlayIsAutoRows", true));
        Overlay.setIsAutoCols(SettingsUtils.readBooleanFromConfig("overlayIsAutoCols", true));
        
    }
}
