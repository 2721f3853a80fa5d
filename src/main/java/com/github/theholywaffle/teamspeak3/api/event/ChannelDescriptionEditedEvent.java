package com.github.theholywaffle.teamspeak3.api.event;

// TS3Listener names it, but no registered notification delivers it.
public class ChannelDescriptionEditedEvent {
}
