/*
 * Parses caption track payloads. CAPTIONS_LIST builds a CaptionsListEvent from a track array
 * through JsonTrackParser, CAPTIONS_CHANGED builds a CaptionSelectedEvent with the selected index,
 * and other constants give null.
 */
package ad.events.json;

import player.json.JsonTrackParser;

import events.CaptionSelectedEvent;
import events.CaptionsListEvent;

import com.google.android.gms.internal.ads.ie_2;

import parser.ParsedEvent;

import player.events.CaptionEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.player.PlayerEvents;

public final class TrackListParser extends ie_2 {

    public TrackListParser() {

        super(2);
    }

    @Override
    public final ParsedEvent a(Enum aEvent, JSONObject eventObject) {
        CaptionEvent parsedEvent = (CaptionEvent) aEvent;
        switch (parsedEvent) {
            case CAPTIONS_LIST:
                // The payload is parsed again from its string form and tracks is read from it; a
                // missing or non-array tracks key leaves trackArray null.
                String tracklistStr = eventObject.toString();
                JSONObject trackObject = null;
                JSONArray trackArray = null;
                try {
                    trackObject = new JSONObject(tracklistStr);
                    trackArray = trackObject.optJSONArray("tracks");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The same text is tried as a top-level array only if the object parse failed; if
                // that fails too, trackArray is still null when passed to parseTracks.
                if (trackObject == null) {
                    try {
                        trackArray = new JSONArray(tracklistStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ArrayList tracklist = JsonTrackParser.parseTracks(trackArray);
                // The selected track defaults to -1 here but to 0 in CAPTIONS_CHANGED. That case
                // reuses this index variable, because the switch body shares one scope.
                int index = eventObject.optInt("track", -1);
                return new CaptionsListEvent((PlayerEvents) a_5,tracklist, index);
            case CAPTIONS_CHANGED:
                 index = eventObject.optInt("track", 0);
                return new CaptionSelectedEvent((PlayerEvents) a_5, index);
            default:
                return null;
        }
    }
}
