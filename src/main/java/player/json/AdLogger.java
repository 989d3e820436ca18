/*
 * Maps IMA DAI stream settings JSON to StreamInfo and back. parseJson builds the object from
 * keyUrl, type and name, then fills url, mimeType and an optional map of string headers; toJson
 * writes the same keys and leaves out any that are null.
 */
package player.json;

import app.media.stream.StreamInfo;
import app.media.stream.StreamInfo.StreamType;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts the IMA DAI stream settings ({@link StreamInfo}) to and from JSON.
 */
public final class AdLogger {

    public static StreamInfo parseJson(JSONObject settings) throws JSONException {
        String type = settings.optString("type", null);
        // type must be the exact name of a StreamType constant, since valueOf throws
        // IllegalArgumentException for any other string; a missing type gives a null type.
        StreamInfo streamInfo = new StreamInfo(settings.optString("keyUrl", null), type == null ? null : StreamType.valueOf(type), settings.optString("name", null));
        streamInfo.url = settings.optString("url", null);
        streamInfo.mimeType = settings.optString("mimeType", null);

        JSONObject headers = settings.optJSONObject("headers");
        if (headers != null) {
            streamInfo.headers = new HashMap<>();
            Iterator<String> iterator = headers.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Each header value goes through getString; a value it rejects throws
                // JSONException out of parseJson.
                streamInfo.headers.put(key, headers.getString(key));
            }
        }

        return streamInfo;
    }

    public static JSONObject toJson(StreamInfo streamInfo) {
        JSONObject json = new JSONObject();

        try {
            json.putOpt("name", streamInfo.name);
            json.putOpt("keyUrl", streamInfo.keyUrl);
            json.putOpt("url", streamInfo.url);
            json.putOpt("mimeType", streamInfo.mimeType);
            // The enum is written by name(), the form valueOf in parseJson accepts, so a type
            // survives a round trip.
            json.putOpt("type", streamInfo.type == null ? null : streamInfo.type.name());
            json.putOpt("headers", streamInfo.headers == null ? null : new JSONObject(streamInfo.headers));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
