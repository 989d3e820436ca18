/*
 * Maps buffer-change payloads to BufferingEvent objects; a casts the enum to BufferEvent and
 * returns null for any constant other than BUFFER_CHANGE.
 */
package ad.events.json;

import events.BufferingEvent;

import com.google.android.gms.internal.ads.ie_2;

import parser.ParsedEvent;

import player.events.BufferEvent;

import org.json.JSONObject;

import ui.player.PlayerEvents;

public final class BufferParser extends ie_2 {

    public BufferParser() {

        super(2);
    }

    @Override
    public final ParsedEvent a(Enum bufferEnum, JSONObject eventObject) {
        BufferEvent parsedEvent = (BufferEvent) bufferEnum;
        switch (parsedEvent) {
            case BUFFER_CHANGE:
                // All three fields are optional and default to 0, so {"bufferPercent":40} gives
                // percent 40, position 0.0 and duration 0.0.
                int percent = eventObject.optInt("bufferPercent", 0);
                double position = eventObject.optDouble("position", 0);
                double bufferedSeconds = eventObject.optDouble("duration", 0);
                return new BufferingEvent((PlayerEvents) a_5, percent, position, bufferedSeconds);
            default:
                return null;
        }
    }
}
