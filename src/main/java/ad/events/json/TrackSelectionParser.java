/*
 * Parses audio track payloads. AUDIO_TRACKS turns the tracks array into AudioTrack objects in
 * array order and pairs them with the current index in an AudioTrackListEvent. AUDIO_TRACK_CHANGED
 * carries only the new index, and other constants give null.
 */
package ad.events.json;

import audiotrack.AudioTrack;

import events.AudioTrackEvent;
import events.AudioTrackListEvent;

import com.google.android.gms.internal.ads.ie_2;

import parser.ParsedEvent;

import player.events.AudioEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.player.PlayerEvents;

public final class TrackSelectionParser extends ie_2 {

    public TrackSelectionParser() {

        super(2);
    }

    @Override
    public final ParsedEvent a(Enum aEvent, JSONObject eventObject) throws JSONException {
        AudioEvent parsedEvent = (AudioEvent) aEvent;
        switch (parsedEvent) {
            case AUDIO_TRACKS:
                // tracklist stays null when tracks is absent or not an array, but an empty array
                // gives an empty list.
                ArrayList<AudioTrack> tracklist = null;
                JSONArray tracks = eventObject.optJSONArray("tracks");
                if (tracks != null) {
                    tracklist = new ArrayList<>();

                    for (int i = 0; i < tracks.length(); i++) {
                        // getJSONObject throws for a non-object element, and that JSONException
                        // leaves a, because the method declares it.
                        JSONObject aTrack = tracks.getJSONObject(i);
                        AudioTrack track = null;
                        if (aTrack != null) {
                            // A missing name, language or groupid reads as an empty string and a
                            // missing flag as false: {"name":"English"} gives language "" and
                            // defaultTrack false.
                            String name = aTrack.optString("name"),
                                    language = aTrack.optString("language"),
                                    groupId = aTrack.optString("groupid");
                            boolean defaultTrack = aTrack.optBoolean("defaulttrack", false),
                                    autoSelect = aTrack.optBoolean("autoselect", false);
                            track = new AudioTrack(name, language, groupId, defaultTrack, autoSelect);
                        }
                        tracklist.add(track);
                    }
                }

                // currentTrack defaults to -1 for the list. AUDIO_TRACK_CHANGED below reuses the
                // same variable with a default of 0.
                int index = eventObject.optInt("currentTrack", -1);
                return new AudioTrackListEvent((PlayerEvents) a_5,tracklist, index);
            case AUDIO_TRACK_CHANGED:
                index = eventObject.optInt("currentTrack", 0);
                return new AudioTrackEvent((PlayerEvents) a_5, index);
            default:
                return null;
        }
    }
}
