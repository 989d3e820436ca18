/*
 * Builds playlist events, using the PlaylistItemJsonConverter given at construction to turn JSON
 * into playlist items. Ordinal 0 converts the whole "playlist" array, 1 converts a single "item"
 * along with its "index", and 2 reads no payload. Other ordinals return null.
 */
package ad.events.json;

import events.AdBreakEvent;
import events.PlaylistEndCommand;
import events.PlaylistLoadedEvent;

import com.google.android.gms.internal.ads.ie_2;

import java.util.ArrayList;

import player.json.PlaylistItemJsonConverter;

import app.playlist.PlaylistItem;

import org.json.JSONException;
import org.json.JSONObject;

import player.events.PlaylistEvent;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

public final class PlaylistCommandFactory extends ie_2 {

    /**
     * Every call to a() hands its item parsing to this converter.
     */
    public final PlaylistItemJsonConverter parser;

    public PlaylistCommandFactory(PlaylistItemJsonConverter parser){
        super(2);
        this.parser = parser;
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) throws JSONException {
        PlaylistEvent obj = (PlaylistEvent)e;

       switch (obj.ordinal()) {
        case 0:
            // getJSONArray throws JSONException when "playlist" is absent or not an array, so an
            // empty playlist must still be sent as [].
            ArrayList arrayList = this.parser.parseItems(object.getJSONArray("playlist"));
            return new PlaylistLoadedEvent((PlayerEvents) this.a_5, arrayList);
        case 1:
            // Both "index" and "item" are required. The index may also come as a numeric string,
            // and it is passed on without any range check.
            int index = object.getInt("index");
            PlaylistItem parseItem = this.parser.parseItem(object.getJSONObject("item"));

            return new AdBreakEvent((PlayerEvents) this.a_5, index, parseItem);
        case 2:
            return new PlaylistEndCommand((PlayerEvents) this.a_5);
        default:
           return null;
        }
    }
}
