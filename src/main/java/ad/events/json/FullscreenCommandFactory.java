/*
 * Maps the first FullscreenEvent constant and its JSON payload to a FullscreenCommand; every other
 * constant returns null.
 */
package ad.events.json;

import events.FullscreenCommand;

import com.google.android.gms.internal.ads.ie_2;

import org.json.JSONObject;

import player.events.FullscreenEvent;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

public final class FullscreenCommandFactory extends ie_2 {

    public FullscreenCommandFactory(){
        super(2);
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) {
        FullscreenEvent obj = (FullscreenEvent)e;
        switch (obj.ordinal()) {
            case 0:
                // An absent or non-boolean "fullscreen" value defaults to false, so reading the
                // payload here never throws.
                boolean arg = object.optBoolean("fullscreen", false);
                return new FullscreenCommand((PlayerEvents) this.a_5, arg);
      default:
       return null;
      }
    }
}
