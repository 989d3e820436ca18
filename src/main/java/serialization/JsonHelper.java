/*
 * Static helpers with no instances. Two factories build new JSON converters on every call, one
 * applies a suppression flag to each control in a list, and two read an Activity's display metrics
 * and write its width, height and density as a JSON string.
 */
package serialization;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.d8_2;

import controls.Suppressible;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import player.json.AdJsonParser;
import player.json.AdLogger;
import player.json.AdvertisingJsonConverter;
import player.json.JsonTrackParser;
import player.json.PlaylistItemJsonConverter;
import player.json.PlaylistSourceJsonConverter;

/**
 * Hands out the JSON converters of the player's models.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static AdvertisingJsonConverter getConverter() {
        return new AdvertisingJsonConverter();
    }

    public static PlaylistItemJsonConverter getPlaylistItemConverter() {
        // Each call builds a new converter with new instances of its five collaborators; nothing
        // is cached between calls.
        return new PlaylistItemJsonConverter(new AdLogger(), new PlaylistSourceJsonConverter(), new JsonTrackParser(), new d8_2(), new AdJsonParser());
    }

    /**
     * Tells each of the given controls whether it is held back; a null list changes nothing.
     */
    public static void setSuppressedAll(List<? extends Suppressible> list, boolean suppressed) {
        if (list == null) {
            return;
        }
        for (Suppressible suppressible : list) {
            suppressible.setSuppressed(suppressed);
        }
    }

    public static DisplayMetrics windowMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills the metrics from the window manager's default display, so width and height are in
        // pixels for that display.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * The window's size in pixels and its density, as JSON text.
     */
    public static String toJson(DisplayMetrics metrics) {
        JSONObject object = new JSONObject();
        try {
            object.put("width", metrics.widthPixels);
            object.put("height", metrics.heightPixels);
            object.put("density", metrics.density);
        } catch (JSONException e) {
            // A JSONException is only printed, and the returned text then holds whichever keys
            // were put before the failure.
            e.printStackTrace();
        }
        return object.toString();
    }
}
