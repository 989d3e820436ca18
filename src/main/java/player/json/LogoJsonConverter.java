/*
 * Maps logo JSON to LogoConfig and back through the imageUrl, position, margin and enabled keys;
 * absent strings read as null and absent enabled as false.
 */
package player.json;

import app.config.LogoConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts the logo settings to and from JSON.
 */
public final class LogoJsonConverter {

    public static LogoConfig parseJson(JSONObject logo) {
        // has keeps a missing margin null instead of optInt's 0; a present value optInt cannot
        // read as a number still gives 0.
        Integer margin = logo.has("margin") ? logo.optInt("margin") : null;
        return new LogoConfig(logo.optString("imageUrl", null), logo.optString("position", null), margin, logo.optBoolean("enabled", false));
    }

    public static JSONObject toJson(LogoConfig logo) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("imageUrl", logo.imageUrl);
        json.putOpt("position", logo.position);
        // putOpt drops a null margin, so it stays absent when read back.
        json.putOpt("margin", logo.margin);
        json.put("enabled", logo.enabled);
        return json;
    }
}
