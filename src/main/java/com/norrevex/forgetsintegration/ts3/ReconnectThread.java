/*
 * Runs as a background thread that, while ForgeTS.isConnected is false, waits 7 seconds and asks
 * the proxy to reconnect the query held by ForgeTS.bot. restartBot refreshes that flag, which ends
 * the loop.
 */
package com.norrevex.forgetsintegration.ts3;

import com.norrevex.forgetsintegration.ForgeTS;
import com.norrevex.forgetsintegration.utility.LogHelper;
import com.github.theholywaffle.teamspeak3.TS3Query;

public class ReconnectThread extends Thread {
    private static final int SLEEP = 7000;
    private final TS3Query ts3;

    public ReconnectThread(TS3Query ts3) {
        super("TS3 Reconnect");
        this.ts3 = ts3;
    }

    @Override
    public void run() {

        while (!ForgeTS.isConnected) {
            try {
                Thread.sleep(SLEEP);
            } catch (final InterruptedException e) {
                // Restores the interrupt flag that catching cleared, then stops retrying.
                this.interrupt();
                break;
            } catch (final IllegalArgumentException e) {
            }
            LogHelper.debug("Reconnecting...");
            // With no bot yet, no attempt is made, but the loop keeps waiting.
            if(ForgeTS.bot != null){
                ForgeTS.proxy.restartBot(ForgeTS.bot.getQuery());
            }
        }
        LogHelper.debug("Recout");
        LogHelper.debug("Recout2");
    }
}
