/*
 * Tracks the current playback source reported by the ads loader and calls applyAnalyticsListener
 * with null on the track selector of both the outgoing and the incoming source.
 */
package app.hls.metadata;

import adsloader.AdsLoaderBuilder;
import adsloader.AdsLoaderHolder;
import player.bridge.PlayerApi;
import player.jwexo.ExoPlaybackManager;

public final class SourceChangeListener implements AdsLoaderHolder.AdsPlaybackListener {

    public AdsLoaderHolder sourceManager;
    public PlayerApi currentSource;
    /**
     * Adds itself to the builder's playbackListeners, so construction alone subscribes to source
     * changes.
     */
    public SourceChangeListener(AdsLoaderBuilder sourceManager) {
        this.sourceManager = sourceManager;
        sourceManager.playbackListeners.add( this );
    }

    @Override
    public final void onSourceChanged(PlayerApi adsPlayback) {
        // On the first call currentSource is null, so only the new source is handled;
        // getTrackSelector must return an ExoPlaybackManager or the cast throws
        // ClassCastException.
        if (currentSource != null) {
            ExoPlaybackManager exoPlayer = (ExoPlaybackManager) currentSource.getTrackSelector();
            exoPlayer.applyAnalyticsListener( null );
        }
        currentSource = adsPlayback;
        ExoPlaybackManager exoPlayer = (ExoPlaybackManager) currentSource.getTrackSelector();
        exoPlayer.applyAnalyticsListener( null );
    }
}
