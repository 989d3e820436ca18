/*
 * Reads caption tracks from a JSON array into CaptionTrack objects and writes a list back with the
 * same file, label, kind and default keys. Missing keys read as null or false, and an entry that
 * is not an object does not fail the list.
 */
package player.json;

import app.media.caption.CaptionTrack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts caption tracks to and from JSON.
 */
public final class JsonTrackParser {

    /**
     * A track that fails to parse is logged and skipped.
     */
    public static ArrayList<CaptionTrack> parseTracks(JSONArray tracksJson) {
        ArrayList<CaptionTrack> tracks = new ArrayList<>();
        for (int i = 0; i < tracksJson.length(); i++) {
            try {
                // For [{"file":"a.vtt"}, "x"] the string entry makes getJSONObject throw, so one
                // track comes back.
                JSONObject track = tracksJson.getJSONObject(i);
                tracks.add(parseTrack(track));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return tracks;
    }

    public static CaptionTrack parseTrack(JSONObject track) {
        // Every key is optional: a missing file, label or kind gives null and a missing default
        // gives false.
        return new CaptionTrack(track.optString("file", null), track.optString("label", null), track.optString("kind", null), track.optBoolean("default", false));
    }

    public static JSONArray toJsonArray(List<CaptionTrack> tracks) throws JSONException {
        JSONArray tracksJson = new JSONArray();
        for (CaptionTrack track : tracks) {
            JSONObject json = new JSONObject();
            json.putOpt("file", track.file);
            json.putOpt("label", track.label);
            json.putOpt("kind", track.kind);
            // default is always written, while the string keys are left out when null.
            json.put("default", track.isDefault);
            tracksJson.put(json);
        }
        return tracksJson;
    }

    /**
     * A caption track is known by its file.
     */
    public static String getTrackId(CaptionTrack track) {
        return track.file;
    }
}
