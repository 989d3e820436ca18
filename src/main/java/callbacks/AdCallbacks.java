/*
 * Each public method fixes one ad event name and passes its payload to trigger. trigger formats
 * the script line and hands it to mediaSession.g with two true flags.
 */
package callbacks;

/**
 * Fires the ad events of the IMA plugin on the page's player: playerInstance.trigger(name, payload).
 */
public final class AdCallbacks {
    public final android.support.v4.media.a_2 mediaSession;

    public AdCallbacks(android.support.v4.media.a_2 mediaSession) {
        this.mediaSession = mediaSession;
    }

    private void trigger(String event, String payload) {
        // The event name is wrapped in single quotes while the payload is inserted as-is, so the
        // payload must already be a valid script expression. For adPlay with payload {"i":1}, the
        // line is playerInstance.trigger('adPlay', {"i":1});
        String trigger = String.format("trigger(%s, %s);", "'" + event + "'", payload);
        mediaSession.g(String.format("playerInstance.%s", trigger), true, true);
    }

    public final void adBreakStart(String payload) {
        trigger("adBreakStart", payload);
    }

    public final void adClick(String payload) {
        trigger("adClick", payload);
    }

    public final void adComplete(String payload) {
        trigger("adComplete", payload);
    }

    public final void adError(String payload) {
        trigger("adError", payload);
    }

    public final void adImpression(String payload) {
        trigger("adImpression", payload);
    }

    public final void adPause(String payload) {
        trigger("adPause", payload);
    }

    public final void adPlay(String payload) {
        trigger("adPlay", payload);
    }

    public final void adSkipped(String payload) {
        trigger("adSkipped", payload);
    }

    public final void adTime(String payload) {
        trigger("adTime", payload);
    }

    public final void adViewableImpression(String payload) {
        trigger("adViewableImpression", payload);
    }
}
