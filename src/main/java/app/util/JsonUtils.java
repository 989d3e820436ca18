package app.util;

import app.config.BaseConfig;

import org.json.JSONException;
import org.json.JSONObject;

import player.json.AdvertisingJsonConverter;

/**
 * Reads the fields that the player's ad event payloads share.
 */
public final class JsonUtils {

    /**
     * Pod position of the ad from its "offset" label, by the rule of AdPodPosition: "pre" 1,
     * "post" 3, any other offset 2, and 5 when it has none.
     */
    public static int parseOffset(JSONObject json) {
        String offset = json.optString("offset", "");
        // A missing "offset" and an empty one both give 5.
        if (offset.isEmpty()) {
            return 5;
        }
        if (offset.equals("pre")) {
            return 1;
        }
        if (offset.equals("post")) {
            return 3;
        }
        // The comparisons are case-sensitive, so "PRE" falls here and gives 2.
        return 2;
    }

    /**
     * Index of the ad in its break; -1 when the payload has none.
     */
    public static int parseIndex(JSONObject json) {
        // Any value that optInt cannot read as a number also gives -1.
        return json.optInt("index", -1);
    }

    /**
     * The ad schedule a payload carries, read as the player config's advertising block.
     */
    public static BaseConfig parseAdSchedule(JSONObject json) throws JSONException {
        // A new converter is built for each call; its JSONException propagates to the caller.
        return new AdvertisingJsonConverter().parseJson(json);
    }
}
