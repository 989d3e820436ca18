/*
 * Builds queue events, parsing items with the PlaylistItemJsonConverter supplied at construction.
 * Ordinal 0 turns an optional "items" array into a QueueCommand, 1 yields QueueClearCommand, and 2
 * parses a required "item" object before yielding QueueItemCommand. Other ordinals return null.
 */
package ad.events.json;

import events.QueueClearCommand;
import events.QueueCommand;
import events.QueueItemCommand;

import com.google.android.gms.internal.ads.ie_2;

import java.util.ArrayList;

import player.json.PlaylistItemJsonConverter;

import app.playlist.PlaylistItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import player.events.LifecycleEvent;

import parser.ParsedEvent;

import ui.player.PlayerEvents;

public final class QueueCommandFactory extends ie_2 {

    /**
     * Every a() call uses this converter, both for arrays and for single items.
     */
    public final PlaylistItemJsonConverter parser;

    public QueueCommandFactory(PlaylistItemJsonConverter parser){
        super(2);
        this.parser = parser;
    }

    @Override
    public final ParsedEvent a(Enum e, JSONObject object) throws JSONException {
        LifecycleEvent obj = (LifecycleEvent)e;
        // This 0 is the fallback for "position" in case 2.
        int position = 0;

        switch (obj.ordinal()) {
        case 0:
            JSONArray emptyItems = new JSONArray();
            // a missing "items" key is read as an empty list
            ArrayList arrayList = this.parser.parseItems(object.has("items") ? object.getJSONArray("items") : emptyItems);
            object.optString("method", "");
            object.optString("relatedFile", "");
            return new QueueCommand((PlayerEvents) this.a_5, arrayList);
        case 1:
            String method = object.optString("method", "");
            return new QueueClearCommand((PlayerEvents) this.a_5);
        case 2:
            // getJSONObject makes "item" required; a missing or non-object value throws
            // JSONException before any event is built.
            PlaylistItem parseItem = this.parser.parseItem(object.getJSONObject("item"));
            // A missing "auto" reads as true, not false.
            boolean auto = object.optBoolean("auto", true);
            int itemPosition = object.optInt("position", position);
            return new QueueItemCommand((PlayerEvents) this.a_5);
        default:
           return null;
        }
    }
}
