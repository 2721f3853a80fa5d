/*
 * Client-side setup: registers key bindings, points a TeamSpeak query at a local client query
 * port, connects it and registers the overlay on the Forge event bus. restartBot publishes the
 * query's API and connection state in static ForgeTS fields. On success it attaches DisplayInfo as
 * listener and seeds its state; otherwise it starts the query's reconnect thread.
 */
package com.norrevex.forgetsintegration.proxy;

import com.norrevex.forgetsintegration.ForgeTS;
import com.norrevex.forgetsintegration.gui.TeamSpeakHUD;
import com.norrevex.forgetsintegration.settings.Keybindings;
import com.norrevex.forgetsintegration.ts3.DisplayInfo;
import com.norrevex.forgetsintegration.ts3.event.TS3ClientEventType;
import com.norrevex.forgetsintegration.utility.LogHelper;
import com.github.theholywaffle.teamspeak3.TS3Config;
import com.github.theholywaffle.teamspeak3.TS3Query;

import java.util.logging.Level;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy
{
	@Override
	public void init() {
		Keybindings.registerAllKeys();

		final TS3Config config = new TS3Config();
		config.setHost("localhost");
		config.setQueryPort(25639);
		config.setDebugLevel(Level.ALL);
		final TS3Query query = new TS3Query(config);
		// The HUD is registered after the connection attempt, whether or not it succeeded.
		restartBot(query);
		MinecraftForge.EVENT_BUS.register(new TeamSpeakHUD());

	}

	@Override
	public void restartBot(TS3Query query) {
		query.connect();
		ForgeTS.isConnected = query.isConnected();

		// bot is assigned even when the connection failed, so ReconnectThread can reach the query
		// through it.
		ForgeTS.bot = query.getApi();

		if (ForgeTS.isConnected) { // Only do this if the connection is successful!
			LogHelper.debug("Connected");

			ForgeTS.bot.addTS3Listeners(new DisplayInfo());
			ForgeTS.bot.registerClientEvents(
					TS3ClientEventType.TEXT_MESSAGE
					,TS3ClientEventType.CLIENT_ENTER
					,TS3ClientEventType.CLIENT_LEFT
					,TS3ClientEventType.CLIENT_MOVED
					,TS3ClientEventType.TALK_STATUS
					,TS3ClientEventType.CLIENT_UPDATED
					,TS3ClientEventType.CONNECTION_STATUS_CHANGE
			);

			// Runs after listener registration so events arriving from here on patch the freshly
			// seeded client list.
			DisplayInfo.init();
		} else {
			query.startReconnectThread();
		}
		
	}

}
