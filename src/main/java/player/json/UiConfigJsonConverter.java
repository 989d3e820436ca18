package player.json;

import app.config.UiConfig;

import org.json.JSONObject;

/**
 * Converts the player's interface settings to and from JSON; they hold no values yet, so the JSON
 * stays empty.
 */
public final class UiConfigJsonConverter {

    /**
     * The JSON is not read; every call returns a new, empty UiConfig.
     */
    public static UiConfig parseJson(JSONObject uiConfig) {
        return new UiConfig();
    }

    public static JSONObject toJson(UiConfig uiConfig) {
        return new JSONObject();
    }
}
