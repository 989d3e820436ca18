/*
 * Turns cast availability payloads into DeviceStateEvent objects, returning null for any CastEvent
 * other than CAST.
 */
package ad.events.json;

import events.DeviceStateEvent;

import com.google.android.gms.internal.ads.ie_2;

import parser.ParsedEvent;

import player.events.CastEvent;

import org.json.JSONObject;

import ui.player.PlayerEvents;

public final class DeviceStateParser extends ie_2 {

    public DeviceStateParser() {

        super(2);
    }

    @Override
    public final ParsedEvent a(Enum bufferEnum, JSONObject eventObject) {
        CastEvent parsedEvent = (CastEvent) bufferEnum;
        switch (parsedEvent) {
            case CAST:
                // Missing flags read as false and a missing deviceName as "". Only the active flag
                // reaches the event, so {"available":true} gives an inactive state.
                boolean isAvailable = eventObject.optBoolean("available", false);
                boolean isActive = eventObject.optBoolean("active", false);
                String deviceName = eventObject.optString("deviceName", "");
                return new DeviceStateEvent((PlayerEvents) a_5, isActive);
            default:
                return null;
        }
    }
}
