/*
 * Builds seek-related events from a SeekEvent constant. Every number is read with optDouble and a
 * 0.0 fallback, so a missing or non-numeric key never throws and reads as zero. Ordinal 0 builds
 * SeekOffsetCommand from "offset", 1 builds SeekCommand from "position", and 2 builds
 * ContentTimeInfo from "position" and "duration".
 */
package ad.events.json;

import events.ContentTimeInfo;
import events.SeekCommand;
import events.SeekOffsetCommand;

import com.google.android.gms.internal.ads.ie_2;

import org.json.JSONObject;

import player.events.SeekEvent;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

public final class SeekCommandFactory extends ie_2 {

    public SeekCommandFactory(){
        super(2);
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) {
        SeekEvent obj = (SeekEvent)e;
        switch (obj.ordinal()) {
            case 0:
                double posArg = object.optDouble("position", 0.0);
                double offs0 = object.optDouble("offset", 0.0);
                return new SeekOffsetCommand((PlayerEvents) this.a_5, offs0);
            case 1:
                double posArg2 = object.optDouble("position", 0.0);
                return new SeekCommand((PlayerEvents) this.a_5, posArg2);
            case 2:
                double posArg3 = object.optDouble("position", 0.0);
                double duration = object.optDouble("duration", 0.0);
                // An absent duration arrives as 0.0, the same as a real zero.
                return new ContentTimeInfo((PlayerEvents) this.a_5, posArg3, duration);
      default:
       return null;
      }
    }
}
