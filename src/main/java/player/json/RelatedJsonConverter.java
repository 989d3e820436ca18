package player.json;

import app.config.PlaybackInfo;

import org.json.JSONObject;

/**
 * Reads the related-videos settings; PlayerConfigJsonConverter writes them back itself.
 */
public final class RelatedJsonConverter {

    /**
     * The MEDIAID placeholder in the feed URL is replaced by the given media id, when there is one.
     */
    public static PlaybackInfo parseJson(JSONObject related, String relatedMediaId) {
        String file = related.optString("file", null);
        if (file != null && relatedMediaId != null) {
            // String.replace swaps every MEDIAID occurrence, not just the first.
            file = file.replace("MEDIAID", relatedMediaId);
        }
        // has() keeps an absent timer null instead of 0.
        Integer autoplayTimer = related.has("autoplaytimer") ? related.optInt("autoplaytimer") : null;
        return new PlaybackInfo(file, related.optString("oncomplete", null), related.optString("onclick", null), autoplayTimer, related.optString("autoplaymessage", null));
    }
}
