/*
 * Holds the player bridge that related-feed events go through and builds their JSON payload,
 * adding the feed URL as relatedFile when one is given and setting onclick to play before
 * returning the text.
 */
package related;

import app.player.bridge.PlayerCommander;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedEventLogger {
    public final PlayerCommander player;

    public FeedEventLogger(PlayerCommander bridge) {
        this.player = bridge;
    }

    public static String buildPlayJson(JSONObject obj, String relatedFeed) {
        try {
            if (relatedFeed != null) {
                obj.put("relatedFile", relatedFeed);
            }

            obj.put("onclick", "play");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj.toString();
    }
}
