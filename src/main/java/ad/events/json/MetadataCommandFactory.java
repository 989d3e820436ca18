/*
 * Handles only the first MetadataEvent constant. It requires a "metadata" object, passes it to
 * MediaInfoJsonConverter.parseMediaInfo, and then returns a MetadataCommand. Other constants give
 * null.
 */
package ad.events.json;

import events.MetadataCommand;

import com.google.android.gms.internal.ads.ie_2;

import org.json.JSONException;
import org.json.JSONObject;

import player.events.MetadataEvent;
import player.json.MediaInfoJsonConverter;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

// Builds metadata events from their JSON payload
public final class MetadataCommandFactory extends ie_2 {

    public MetadataCommandFactory(){
        super(2);
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) throws JSONException {
        MetadataEvent obj = (MetadataEvent)e;

       switch (obj.ordinal()) {
        case 0:
            // getJSONObject throws JSONException if "metadata" is missing or is not an object, so
            // the command is only built for payloads that carry it.
            MediaInfoJsonConverter.parseMediaInfo(object.getJSONObject("metadata"));
            return new MetadataCommand((PlayerEvents) this.a_5);
        default:
           return null;
       }
    }
}
