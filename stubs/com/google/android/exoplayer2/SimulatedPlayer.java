// Stands in for ExoPlayer's player implementation. Nothing is decoded or drawn: prepare() checks that the
// media address answers (HTTP HEAD, or the file/asset being there), then reports buffering and ready, a
// timeline with the item's length, and plays by the clock to the end; an address that doesn't answer
// ends in a source error.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

final class SimulatedPlayer implements ExoPlayer {
    /** Length reported for media whose length the device can't know. */
    static final long DEFAULT_DURATION_MS = 30_000;

    private final Handler handler;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    private long positionMs;
    private long playingSinceMs;
    private float volume = 1f;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private Timeline timeline = Timeline.EMPTY;
    private int generation;
    private final Runnable endTask = this::onEnded;

    SimulatedPlayer(Looper looper) {
        handler = new Handler(looper);
    }

    @Override public void addListener(Listener listener) { listeners.addIfAbsent(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }
    @Override public void addAnalyticsListener(AnalyticsListener listener) { }
    @Override public void setMediaItem(MediaItem mediaItem) { this.mediaItem = mediaItem; }
    @Override public void setMediaSource(MediaSource mediaSource) { this.mediaItem = mediaSource.getMediaItem(); }
    @Override public int getRendererType(int index) { return index + 1; }
    @Override public boolean getPlayWhenReady() { return playWhenReady; }
    @Override public int getPlaybackState() { return state; }
    @Override public boolean isPlaying() { return playWhenReady && state == STATE_READY; }
    @Override public long getDuration() { return durationMs; }
    @Override public Timeline getCurrentTimeline() { return timeline; }
    @Override public Object getCurrentManifest() { return null; }
    @Override public PlaybackParameters getPlaybackParameters() { return parameters; }
    @Override public float getVolume() { return volume; }
    @Override public void setVideoSurface(Surface surface) { }
    /** Nothing is decoded, so there is no video format. */
    @Override public Format getVideoFormat() { return null; }
    @Override public PlayerMessage createMessage(PlayerMessage.Target target) { return new PlayerMessage(target); }

    @Override
    public void prepare() {
        if (mediaItem == null || mediaItem.localConfiguration == null) {
            return;
        }
        final int token = ++generation;
        final Uri uri = mediaItem.localConfiguration.uri;
        setState(STATE_BUFFERING);
        new Thread(() -> {
            IOException failure = check(uri);
            handler.post(() -> {
                if (token == generation) {
                    onChecked(failure);
                }
            });
        }, "SimulatedPlayer").start();
    }

    private static IOException check(Uri uri) {
        String scheme = uri.getScheme() == null ? "file" : uri.getScheme();
        try {
            if (scheme.startsWith("http")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setRequestMethod("HEAD");
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                int code = connection.getResponseCode();
                connection.disconnect();
                return code < 400 ? null : new IOException("Response code: " + code);
            }
            if (scheme.equals("file") && !new File(uri.getPath()).exists()) {
                return new IOException("No file: " + uri);
            }
            return null;
        } catch (IOException e) {
            return e;
        }
    }

    private void onChecked(IOException failure) {
        if (failure != null) {
            ExoPlaybackException error = new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, failure,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
            setState(STATE_IDLE);
            for (Listener listener : listeners) {
                listener.onPlayerErrorChanged(error);
                listener.onPlayerError(error);
            }
            return;
        }
        durationMs = DEFAULT_DURATION_MS;
        timeline = new Timeline(durationMs, false);
        for (Listener listener : listeners) {
            listener.onTimelineChanged(timeline, 1);
        }
        setState(STATE_READY);
        for (Listener listener : listeners) {
            listener.onRenderedFirstFrame();
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        playingSinceMs = SystemClock.elapsedRealtime();
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, 1);
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        playingChanged(wasPlaying);
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        long elapsed = (long) ((SystemClock.elapsedRealtime() - playingSinceMs) * parameters.speed);
        return Math.min(positionMs + elapsed, durationMs);
    }

    @Override
    public int getBufferedPercentage() {
        return state == STATE_READY || state == STATE_ENDED ? 100 : 0;
    }

    @Override
    public void seekTo(long seekPositionMs) {
        boolean wasPlaying = isPlaying();
        positionMs = durationMs == C.TIME_UNSET ? seekPositionMs : Math.max(0, Math.min(seekPositionMs, durationMs));
        playingSinceMs = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
        for (Listener listener : listeners) {
            listener.onPositionDiscontinuity(1);
        }
        playingChanged(wasPlaying);
    }

    @Override
    public void seekToDefaultPosition() {
        seekTo(0);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        positionMs = getCurrentPosition();
        playingSinceMs = SystemClock.elapsedRealtime();
        parameters = playbackParameters;
        for (Listener listener : listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
        playingChanged(isPlaying());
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
        positionMs = getCurrentPosition();
        generation++;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        generation++;
        handler.removeCallbacks(endTask);
        listeners.clear();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        state = newState;
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(newState);
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
        playingChanged(wasPlaying);
    }

    /** Tells of a change of isPlaying() and plans the end of the item while it plays. */
    private void playingChanged(boolean wasPlaying) {
        handler.removeCallbacks(endTask);
        boolean playing = isPlaying();
        if (playing) {
            handler.postDelayed(endTask, (long) ((durationMs - getCurrentPosition()) / parameters.speed));
        }
        if (playing != wasPlaying) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    private void onEnded() {
        positionMs = durationMs;
        setState(STATE_ENDED);
    }
}
