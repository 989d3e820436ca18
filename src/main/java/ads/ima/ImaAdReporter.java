package ads.ima;

import ads.ViewabilityTracker;

import app.events.EnumEventType;

import callbacks.AdCallbacks;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the IMA events of one ad break to the page, with the break's tag URL and its place in
 * the pod.
 */
public final class ImaAdReporter extends AdReporter {
    public final AdPodCounter podCounter;
    public Ad currentAd;

    public ImaAdReporter(String adTagUrl, AdCallbacks callbacks, EnumEventType adEvents, EnumEventType viewabilityEvents,
                         ImaVideoAdPlayer adPlayer, int position, int podSize) {
        super(adTagUrl, callbacks);
        // The counter starts with no ad completed, so the first ad reports sequence 1.
        this.podCounter = new AdPodCounter(podSize);
        // The tracker is not kept here; the task reaches back through this reporter and reads
        // currentAd.
        new ViewabilityTracker(adEvents, viewabilityEvents, new ViewableImpressionTask(this));
    }

    /**
     * Ads of the pod: podSize only grows; completedCount counts the ads completed or skipped.
     */
    public static final class AdPodCounter {
        public int podSize;
        public int completedCount = 0;

        public AdPodCounter(int podSize) {
            this.podSize = podSize;
        }

        public final void onAdFinished(Ad ad) {
            // Counts every call; nothing here compares the count with podSize.
            completedCount++;
        }
    }

    /**
     * The tag URL, the pod size and the ad's sequence in the pod (counted from 1), then the extra
     * entries.
     */
    public final String buildPayload(Ad ad, Map extra) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("tag", adTagUrl);
            payload.put("podcount", podCounter.podSize);
            // Counted from 1: with 2 ads done in a 3-ad pod, the next payload has sequence 3 and
            // podcount 3.
            payload.put("sequence", podCounter.completedCount + 1);
            if (extra != null) {
                for (Object entry : extra.entrySet()) {
                    // Extra entries go in last, so a "tag", "podcount" or "sequence" key in extra
                    // replaces the value above; keys must be strings or the cast throws.
                    payload.put((String) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
                }
            }
        } catch (JSONException e) {
            // On a JSON error the payload is still sent with whatever was put so far.
            e.printStackTrace();
        }
        return payload.toString();
    }

    public final void onError(AdErrorEvent event) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("tag", adTagUrl);
            // Error payloads carry no pod data, only the tag and the SDK's message.
            payload.put("message", event.getError().getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callbacks.adError(payload.toString());
    }

    public final void onStart(Ad ad) {
        callbacks.adImpression(buildPayload(ad, null));
    }

    public final void onResume(Ad ad) {
        callbacks.adPlay(buildPayload(ad, null));
    }

    public final void onPause(Ad ad) {
        callbacks.adPause(buildPayload(ad, null));
    }

    /**
     * Position and duration of the playing ad, in seconds.
     */
    public final void onTime(long positionMs, long durationMs) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("tag", adTagUrl);
            // Divided as double: 1500 ms gives 1.5, not 1.
            payload.put("position", positionMs / 1000.0d);
            payload.put("duration", durationMs / 1000.0d);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callbacks.adTime(payload.toString());
    }
}
