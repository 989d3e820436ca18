package serialization;

import com.google.android.gms.internal.ads.d8_2;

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
        return new PlaylistItemJsonConverter(new AdLogger(), new PlaylistSourceJsonConverter(), new JsonTrackParser(), new d8_2(), new AdJsonParser());
    }
}
