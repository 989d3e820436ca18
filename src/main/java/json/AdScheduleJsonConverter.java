package json;

import app.config.AdSchedule;

import org.json.JSONObject;

/**
 * Reads an ad schedule from the JSON that AdSchedule.writeToParcel writes; a missing key stays null.
 */
public final class AdScheduleJsonConverter {

    public static AdSchedule parse(JSONObject json) {
        AdSchedule.AdScheduleBuilder builder = new AdSchedule.AdScheduleBuilder();
        // has() is checked first because optInt gives 0 for a missing key, which would pass for a
        // real value.
        builder.startOn = json.has("startOn") ? json.optInt("startOn") : null;
        builder.frequency = json.has("frequency") ? json.optInt("frequency") : null;
        builder.timeBetweenAds = json.has("timeBetweenAds") ? json.optInt("timeBetweenAds") : null;
        // The same applies here, since optString gives "" for a missing key.
        builder.startOnSeek = json.has("startOnSeek") ? json.optString("startOnSeek") : null;
        return new AdSchedule(builder);
    }
}
