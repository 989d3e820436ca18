/*
 * Builds an OverlayChangedEvent for ViewableEvent ordinal 0; other ordinals return null.
 */
package ad.events.json;

import events.OverlayChangedEvent;

import com.google.android.gms.internal.ads.ie_2;

import org.json.JSONObject;

import player.events.ViewableEvent;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

public final class ViewabilityCommandFactory extends ie_2 {

    public ViewabilityCommandFactory(){
        super(2);
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) {
        ViewableEvent obj = (ViewableEvent)e;
        switch (obj.ordinal()) {
        case 0:
            // "viewable" is read as an int, so 1 or the string "1" gives true, and 0, negatives or
            // a missing key give false. A JSON boolean true is not a number, so it also reads as
            // false.
            boolean nextState3 = object.optInt("viewable", 0) > 0;
            return new OverlayChangedEvent((PlayerEvents) this.a_5, nextState3);

        default:
           return null;
        }
    }
}
