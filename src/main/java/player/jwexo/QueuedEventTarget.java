/*
 * Handles a player message for one metadata payload. It hands the payload to an EventTracker once
 * that tracker is ready, and otherwise records it as queued.
 */
package player.jwexo;

import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.analytics.p_2;

import java.util.HashMap;

import app.playlist.ExternalMetadata;

import tracking.EventTracker;

// Delivers the payload through the event tracker when it is ready, otherwise marks it as queued.
public final class QueuedEventTarget implements PlayerMessage.Target {

    public final ExoMediaSource.TrackListener target;
    public final ExternalMetadata payload;

    public QueuedEventTarget(p_2 target, ExternalMetadata payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void handleMessage(int messageType, Object data) {
        // The tracker is taken from field a of the target, cast to p_2.
        EventTracker eventTracker = (EventTracker) ((p_2) target).a;
        boolean isReady = eventTracker.ready;
        HashMap<ExternalMetadata, EventTracker.DeliveryState> delivered = eventTracker.states;
        ExternalMetadata payload = this.payload;
        if (isReady) {
            EventTracker.DeliveryState state = delivered.get(payload);
            // A missing state or QUEUED both lead to delivery; only FIRED skips it, so a repeated
            // message after firing does nothing.
            if (state != EventTracker.DeliveryState.FIRED) {
                eventTracker.deliver(payload);
            }
        } else {
            delivered.put(payload, EventTracker.DeliveryState.QUEUED);
        }
    }
}
