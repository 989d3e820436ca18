/*
 * Maps SetupEvent ordinal 1 to SetupCommand and ordinal 2 to AdErrorEvent2, which carries a
 * message and a code; any other ordinal falls through to null.
 */
package ad.events.json;

import events.AdErrorEvent2;
import events.SetupCommand;

import com.google.android.gms.internal.ads.ie_2;

import org.json.JSONObject;

import player.events.SetupEvent;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

// Builds setup events from their JSON payload; the first constant has no event
public final class SetupCommandFactory extends ie_2 {

    public SetupCommandFactory(){
        super(2);
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) {
     SetupEvent obj = (SetupEvent)e;
     switch (obj.ordinal()) {
      case 1:
                double timeMs = object.optDouble("setupTime", 0.0);
                return new SetupCommand((PlayerEvents) this.a_5);
      case 2:
                // A missing message becomes "" and a missing code becomes -1, the same fallbacks
                // as the error cases in PlayerStateCommandFactory.
                String message = object.optString("message", "");
                int code = object.optInt("code", -1);
                return new AdErrorEvent2((PlayerEvents) this.a_5, message, code);
     default:
      return null;
     }
    }
}
