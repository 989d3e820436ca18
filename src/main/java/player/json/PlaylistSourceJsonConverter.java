package player.json;

import app.playlist.MediaUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts one source of a playlist item to and from JSON.
 */
public final class PlaylistSourceJsonConverter {

    public static MediaUrl parseJson(JSONObject source) {
        return new MediaUrl(source.optString("file", null));
    }

    public static JSONObject toJson(MediaUrl mediaUrl) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("file", mediaUrl.file);
        return json;
    }
}
