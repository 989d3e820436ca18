/*
 * Maps one playlist source's file and type between JSON and MediaUrl, the type string being parsed
 * to a code by the image loader's helper.
 */
package player.json;

import app.playlist.MediaUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts one source of a playlist item to and from JSON.
 */
public final class PlaylistSourceJsonConverter {

    public static MediaUrl parseJson(JSONObject source) {
        return new MediaUrl(source.optString("file", null), util.ImageLoader.parseSourceType(source.optString("type", null)));
    }

    public static JSONObject toJson(MediaUrl mediaUrl) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("file", mediaUrl.file);
        // Codes 0, 1 and 2 are written as ism, mpd and hls; any other code gives null, which
        // putOpt leaves out.
        json.putOpt("type", mediaUrl.type == 0 ? "ism" : mediaUrl.type == 1 ? "mpd" : mediaUrl.type == 2 ? "hls" : null);
        return json;
    }
}
