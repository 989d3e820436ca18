// Stands in for ExoPlayer's player implementation, a plain stand-in: nothing is decoded or drawn. The
// app's player stops at the licence check before any content is prepared, so nothing reaches it; it
// keeps what it is given and tells its listeners of the state, play and parameter changes it is asked.
package com.google.android.exoplayer2;

import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

final class SimulatedPlayer implements ExoPlayer {
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private float volume = 1f;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;

    SimulatedPlayer(Looper looper) {
    }

    @Override public void addListener(Listener listener) { listeners.addIfAbsent(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }
    /**
     * Ignored here; ExoPlayer's player would register the listener.
     */
    @Override public void addAnalyticsListener(AnalyticsListener listener) { }
    @Override public void setMediaItem(MediaItem mediaItem) { this.mediaItem = mediaItem; }
    @Override public void setMediaSource(MediaSource mediaSource) { this.mediaItem = mediaSource.getMediaItem(); }
    @Override public int getRendererType(int index) { return index + 1; }
    @Override public boolean getPlayWhenReady() { return playWhenReady; }
    @Override public int getPlaybackState() { return state; }
    @Override public boolean isPlaying() { return playWhenReady && state == STATE_READY; }
    /**
     * Duration is always unknown and the timeline always empty, where ExoPlayer's player takes
     * both from the loaded media.
     */
    @Override public long getDuration() { return C.TIME_UNSET; }
    @Override public Timeline getCurrentTimeline() { return Timeline.EMPTY; }
    @Override public Object getCurrentManifest() { return null; }
    @Override public PlaybackParameters getPlaybackParameters() { return parameters; }
    @Override public float getVolume() { return volume; }
    @Override public void setVideoSurface(Surface surface) { }
    /** Nothing is decoded, so there is no video format. */
    @Override public Format getVideoFormat() { return null; }
    @Override public PlayerMessage createMessage(PlayerMessage.Target target) { return new PlayerMessage(target); }

    /** Nothing is decoded: the item stays as given, buffering. */
    @Override
    public void prepare() {
        // The state never moves on to ready, so isPlaying stays false, unlike ExoPlayer's player,
        // which loads the media and gets there.
        if (mediaItem != null) {
            setState(STATE_BUFFERING);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, 1);
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public long getCurrentPosition() {
        // Gives only the last seek position; it does not advance with playback as ExoPlayer's
        // does.
        return positionMs;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public void seekTo(long seekPositionMs) {
        positionMs = Math.max(0, seekPositionMs);
        for (Listener listener : listeners) {
            listener.onPositionDiscontinuity(1);
        }
    }

    @Override
    public void seekToDefaultPosition() {
        seekTo(0);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        parameters = playbackParameters;
        for (Listener listener : listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        for (Listener listener : listeners) {
            listener.onVolumeChanged(volume);
        }
    }

    @Override
    public void stop() {
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        listeners.clear();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(newState);
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }
}
