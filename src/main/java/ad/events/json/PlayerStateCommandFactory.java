/*
 * Turns a PlaybackEvent constant and its JSON payload into one of nine event types, chosen by
 * ordinal 0 through 8. The first four cases read the required "oldstate" string, upper-case it
 * with Locale.US and pass it to StateParser.parseState before building their command. The other
 * cases read numbers and messages with fallbacks. Required keys are read with get methods, so a
 * missing key raises JSONException to the caller.
 */
package ad.events.json;

import androidx.activity.q_2;
import androidx.appcompat.widget.e2_2;

import app.callbacks.EnumLookup;

import state.StateParser;

import events.BufferingCommand;
import events.EndedCommand;
import events.ErrorCodeCommand;
import events.LoadedCommand;
import events.PausedStateCommand;
import events.PlaybackRateCommand;
import events.PlayingStateCommand;
import events.StateChangeCommand;

import com.google.android.gms.internal.ads.ie_2;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import player.events.IndexedEvent;
import player.events.PlaybackEvent;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

// Builds player state events from their JSON payload
public final class PlayerStateCommandFactory extends ie_2 {

    public PlayerStateCommandFactory(){
        super(2);
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) throws JSONException {
        PlaybackEvent obj = (PlaybackEvent)e;
        switch (obj.ordinal()) {
            case 0:
                // Locale.US keeps upper-casing the same on every device; under a Turkish default
                // locale, "idle" would otherwise become "İDLE" with a dotted capital I.
                StateParser.parseState(object.getString("oldstate").toUpperCase(Locale.US));
                // Walks every value from q_2._values() and stops at the first one whose
                // q_2.a(value) string equals "playReason". When the key is absent, has() is false
                // on every pass and the loop runs to the end.
                int[] values = q_2._values();
                int length = values.length;
                int i = 0;
                // looks up the play reason; the match is not used further
                while (true) {
                    if (i < length) {
                        int playReasonValue = values[i];
                        if (object.has("playReason")) {
                            String playReason = object.getString("playReason");
                            // This comparison is case-sensitive, unlike the upper-cased oldstate.
                            if (q_2.a(playReasonValue).equals(playReason)) {
                                break;
                            }
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                return new PlayingStateCommand((PlayerEvents) this.a_5);
    case 1:
        StateParser.parseState(object.getString("oldstate").toUpperCase(Locale.US));
        // Runs the same scan as case 0, over e2_2._values(), comparing e2_2.c(value) with
        // "pauseReason".
        int[] values1 = e2_2._values();
        int length1 = values1.length;
        int i1 = 0;
        // looks up the pause reason; the match is not used further
        while (true) {
            if (i1 < length1) {
                int pauseReasonValue = values1[i1];
                if (object.has("pauseReason")) {
                    String pauseReason = object.getString("pauseReason");
                    if (e2_2.c(pauseReasonValue).equals(pauseReason)) {
                        break;
                    }
                }
                i1++;
            } else {
                break;
            }
        }
        return new PausedStateCommand((PlayerEvents) this.a_5);

    case 2:
        // This case also requires "reason", which is upper-cased the same way and passed to
        // EnumLookup.parseBufferReason. If either key is missing, JSONException is thrown before
        // StateChangeCommand is built.
        String oldState = object.getString("oldstate");
        Locale usLocale = Locale.US;
        StateParser.parseState(oldState.toUpperCase(usLocale));
        EnumLookup.parseBufferReason(object.getString("reason").toUpperCase(usLocale));

        return new StateChangeCommand((PlayerEvents) this.a_5);
    case 3:
        StateParser.parseState(object.getString("oldstate").toUpperCase(Locale.US));
        return new EndedCommand((PlayerEvents) this.a_5);
    case 4:
        // Ordinal 4 reads nothing from the payload.
        return new BufferingCommand((PlayerEvents) this.a_5);
case 5:
        double loadTime = object.optDouble("loadTime", 0);
        return new LoadedCommand((PlayerEvents) this.a_5);
    case 6:
        // A missing message becomes an empty string and missing numbers become -1, so even an
        // empty payload yields an IndexedEvent with no null string.
        String message = object.optString("message", "");
        int exceptionIdentifier = object.optInt("exceptionIdentifier", -1);
        int code = object.optInt("code", -1);
        return new IndexedEvent((PlayerEvents) this.a_5, message, exceptionIdentifier, code);
    case 7:
        // Uses the same fallbacks as case 6, without exceptionIdentifier.
        String message2 = object.optString("message", "");
        int code2 = object.optInt("code", -1);
        return new ErrorCodeCommand((PlayerEvents) this.a_5, message2, code2);
    case 8:
        // "playbackRate" is required; getDouble also accepts a numeric string such as "1.5" and
        // throws for a missing key or any other value.
        double playbackRate = object.getDouble("playbackRate");
        return new PlaybackRateCommand((PlayerEvents) this.a_5, playbackRate);
       // Ordinals above 8 yield null, so callers must handle a null ParsedEvent.
       default:
          return null;
         }
    }
}
