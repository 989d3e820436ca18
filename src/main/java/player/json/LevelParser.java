package player.json;

import media.track.AudioTrack;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts quality levels ({@link AudioTrack}) to JSON, with the keys their parcel reads back.
 */
public final class LevelParser {

    /**
     * putOpt leaves out a null label, and parseLevel reads it back as null. On a JSONException the
     * error is printed and the object filled so far is returned.
     */
    public static JSONObject toJson(AudioTrack level) {
        JSONObject json = new JSONObject();

        try {
            json.putOpt("label", level.label);
            json.put("bitrate", level.bitrate);
            json.put("width", level.width);
            json.put("height", level.height);
            json.put("index", level.index);
            json.put("playlistPosition", level.playlistPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Order is kept. An empty list gives an empty array.
     */
    public static JSONArray toJson(List<AudioTrack> levels) {
        JSONArray json = new JSONArray();
        for (AudioTrack level : levels) {
            json.put(toJson(level));
        }
        return json;
    }

    /**
     * Reads a quality level back from the keys {@link #toJson(AudioTrack)} writes; a missing key
     * keeps the builder's default, and no object gives no level.
     */
    public static AudioTrack parseLevel(JSONObject json) {
        if (json == null) {
            return null;
        }
        AudioTrack.Builder builder = new AudioTrack.Builder();
        builder.label = json.optString("label", null);
        // A missing number reads back as -1, not 0.
        builder.bitrate = json.optInt("bitrate", -1);
        builder.width = json.optInt("width", -1);
        builder.height = json.optInt("height", -1);
        builder.index = json.optInt("index", -1);
        builder.playlistPosition = json.optInt("playlistPosition", -1);
        return builder.build();
    }
}
