package com.github.theholywaffle.teamspeak3.api;

/** In order of targetmode 1, 2, 3. */
public enum TextMessageTargetMode {
    /**
     * Order matters, because TextMessageEvent indexes values() by targetmode - 1.
     */
    CLIENT, CHANNEL, SERVER
}
