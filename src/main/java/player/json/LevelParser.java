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

    public static JSONArray toJson(List<AudioTrack> levels) {
        JSONArray json = new JSONArray();
        for (AudioTrack level : levels) {
            json.put(toJson(level));
        }
        return json;
    }
}
