/*
 * Builds volume events: ordinal 0 yields MuteCommand from an optional "mute" flag, and 1 yields
 * VolumeLevelCommand from a required "volume" integer. Other ordinals return null.
 */
package ad.events.json;

import events.MuteCommand;
import events.VolumeLevelCommand;

import com.google.android.gms.internal.ads.ie_2;

import org.json.JSONException;
import org.json.JSONObject;

import player.events.VolumeEvent;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

public final class VolumeCommandFactory extends ie_2 {

    public VolumeCommandFactory(){
        super(2);
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) throws JSONException {
        VolumeEvent obj = (VolumeEvent)e;
        switch (obj.ordinal()) {
            case 0:
                // An absent "mute" key reads as false.
                boolean mute2 = object.optBoolean("mute", false);
                return new MuteCommand((PlayerEvents) this.a_5, mute2);
            case 1:
                // getInt throws JSONException when "volume" is missing or non-numeric. A
                // fractional value such as 42.7 is truncated to 42, and no range is enforced.
                int volume3 = object.getInt("volume");
                return new VolumeLevelCommand((PlayerEvents) this.a_5, volume3);
       default:
          return null;
        }
    }
}
