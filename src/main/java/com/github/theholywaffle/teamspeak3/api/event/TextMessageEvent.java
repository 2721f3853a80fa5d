/*
 * Wraps a notifytextmessage row; invoker name and message are already unescaped by TS3Query.parse.
 */
package com.github.theholywaffle.teamspeak3.api.event;

import com.github.theholywaffle.teamspeak3.api.TextMessageTargetMode;

import java.util.Map;

public class TextMessageEvent extends TS3Event {
    public TextMessageEvent(Map<String, String> map) {
        super(map);
    }

    public TextMessageTargetMode getTargetMode() {
        // targetmode 1 to 3 indexes values() at 0 to 2, e.g. 2 gives CHANNEL; anything else,
        // including an absent key read as 0, throws ArrayIndexOutOfBoundsException.
        return TextMessageTargetMode.values()[getInt("targetmode") - 1];
    }

    public String getInvokerName() {
        return map.get("invokername");
    }

    public String getMessage() {
        return map.get("msg");
    }
}
