/*
 * Contract for side proxies: startup setup and reconnecting a given TeamSpeak query.
 */
package com.norrevex.forgetsintegration.proxy;

import com.github.theholywaffle.teamspeak3.TS3Query;

public interface IProxy {

    public void init();
    public void restartBot(TS3Query query);

}
