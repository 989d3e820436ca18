/*
 * Maps PanelEvent ordinal 0 to StopCommand and ordinal 1 to PlayCommand without reading the JSON
 * payload, so its contents do not matter; other ordinals return null.
 */
package ad.events.json;

import events.PlayCommand;
import events.StopCommand;

import com.google.android.gms.internal.ads.ie_2;

import org.json.JSONObject;

import player.events.PanelEvent;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

public final class SimpleCommandFactory extends ie_2 {

    public SimpleCommandFactory(){
        super(2);
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) {
        // The cast throws ClassCastException when e is not a PanelEvent, before any ordinal is
        // checked.
        PanelEvent obj = (PanelEvent)e;

       switch (obj.ordinal()) {
        case 0:
            return new StopCommand((PlayerEvents) this.a_5);
        case 1:
            return new PlayCommand((PlayerEvents) this.a_5);
        default:
           return null;
        }
    }
}
