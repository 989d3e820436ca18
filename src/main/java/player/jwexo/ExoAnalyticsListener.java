package player.jwexo;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import metrics.RequestLog;

/**
 * Listens to the player and its media sources for one playback, keeping the player's errors in the request log.
 */
public final class ExoAnalyticsListener implements ExoEventListener, MediaSourceEventListener {
    public static final Object DEFAULT = new Object();

    public final RequestLog requestLog;

    public ExoAnalyticsListener(RequestLog requestLog) {
        this.requestLog = requestLog;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        requestLog.recordError(error);
    }
}
