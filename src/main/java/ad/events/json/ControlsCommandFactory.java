/*
 * Picks a ParsedEvent subclass by the ordinal of the given enum constant and fills it from the
 * JSON payload. Each event receives the inherited a_5 value, cast to PlayerEvents, as its first
 * argument.
 */
package ad.events.json;

import events.ControlsEvent;
import events.ControlsNoArgCommand;
import events.SetVisibleCommand;

import com.google.android.gms.internal.ads.ie_2;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

// Builds control events from their JSON payload
public final class ControlsCommandFactory extends ie_2 {

    public ControlsCommandFactory(){
        super(2);
    }

    /**
     * Ordinal 0 reads an optional flag, 1 reads nothing, and 2 needs a flag; any other ordinal
     * yields null.
     */
    @Override
    public final ParsedEvent a(Enum e, JSONObject object) throws JSONException {
        // The fully qualified name is needed because events.ControlsEvent, the result type of case
        // 0, is also imported.
        player.events.ControlsEvent obj = (player.events.ControlsEvent)e;
        switch (obj.ordinal()) {
            case 0:
                // A missing or non-boolean "controls" value falls back to false.
                boolean arg = object.optBoolean("controls", false);
                return new ControlsEvent((PlayerEvents) this.a_5, arg);
            case 1:
                return new ControlsNoArgCommand((PlayerEvents) this.a_5);
            case 2:
                // getBoolean throws JSONException when "visible" is absent or cannot be read as a
                // boolean, and that exception reaches the caller instead of producing null.
                arg = object.getBoolean("visible");
                return new SetVisibleCommand((PlayerEvents) this.a_5, arg);
            default:
                return null;
        }
    }
}
