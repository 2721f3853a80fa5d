package com.norrevex.forgetsintegration.proxy;

import com.github.theholywaffle.teamspeak3.TS3Query;

/**
 * A dedicated server has no TeamSpeak client, so it does nothing.
 */
public class ServerProxy extends CommonProxy {

    @Override
    public void init() {
    }

    @Override
    public void restartBot(TS3Query query) {
    }
}
