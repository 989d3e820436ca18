/*
 * Object the WebView's JavaScript calls, forwarding each call to a wrapped PlayerApi. Simple
 * getters read the player directly on the calling thread, while commands are wrapped in small
 * Runnables posted to mainHandler and return at once, running later in posting order on the
 * handler's thread. getWebTickData is the one getter that crosses threads, blocking the caller on
 * a latch until a posted task finishes. The constructor posts the task that registers this object
 * with the WebView, so JavaScript can reach it only after that task runs.
 */
package player.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.m2_2;

import com.google.android.exoplayer2.analytics.p_2;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import player.jwexo.PlaybackController;
import tasks.PlayTask;
import app.player.web.SafeWebView;

public final class ExoPlayerProvider implements PlayerApi {
    /**
     * Declared as PlayerApi though the constructor receives an ExoPlayerDriver; posted tasks such
     * as SeekTask reach the player through this field.
     */
    public final PlayerApi player;
    public final Handler mainHandler;

    public ExoPlayerProvider(Handler mainHandler, ExoPlayerDriver playerProvider, int index, SafeWebView webView) {
        this.mainHandler = mainHandler;
        this.player = playerProvider;
        mainHandler.post(new AddJsInterfaceTask(this, webView, index));
    }

    // ====================================================================
    // JAVASCRIPT INTERFACE
    // ====================================================================

    @Override
    public final PlaybackController getTrackSelector() {
        // Not annotated for JavaScript, and this wrapper always returns null.
        return null;
    }

    @Override
    @JavascriptInterface
    public final String getAudioTracks() {
        return player.getAudioTracks();
    }

    @Override
    @JavascriptInterface
    public final int getBufferPercentage() {
        return player.getBufferPercentage();
    }

    @Override
    @JavascriptInterface
    public final int getCurrentAudioTrack() {
        return player.getCurrentAudioTrack();
    }

    @Override
    @JavascriptInterface
    public final float getCurrentPositionJS() {
        return player.getCurrentPositionJS();
    }

    @Override
    @JavascriptInterface
    public final float getDurationJS() {
        return player.getDurationJS();
    }

    @Override
    @JavascriptInterface
    public final float getPositionJS() {
        return player.getPositionJS();
    }

    @Override
    @JavascriptInterface
    public final String getProviderId() {
        return player.getProviderId();
    }

    @Override
    @JavascriptInterface
    public final String getQualityLevels() {
        return player.getQualityLevels();
    }

    @Override
    @JavascriptInterface
    public final int getTickInterval() {
        return player.getTickInterval();
    }

    @Override
    @JavascriptInterface
    public final String getWebTickData() {
        // The caller blocks until the handler's thread runs the posted task; while that thread is
        // busy or stalled, this call waits with it.
        Handler mainHandler = this.mainHandler;
        Objects.requireNonNull(player);
        p_2 resultHandler = new p_2(player);
        String[] result = new String[1];
        // Count 1, so a single countDown releases the await below.
        CountDownLatch latch = new CountDownLatch(1);
        mainHandler.post(new androidx.emoji2.text.g(result, 3, resultHandler, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    @Override
    @JavascriptInterface
    public final void init(String sourceUri, String sourceType, int tickInterval) {
        // Returns before the player receives these values; they travel in an InitTask posted to
        // the handler.
        mainHandler.post(new InitTask(this, sourceUri, sourceType, tickInterval));
    }

    @Override
    @JavascriptInterface
    public final boolean isAudioFile() {
        return player.isAudioFile();
    }

    @Override
    @JavascriptInterface
    public final void load() {
        mainHandler.post(new m2_2(this, 8));
    }

    @Override
    @JavascriptInterface
    public final void mute(boolean state) {
        mainHandler.post(new volume.MuteTask(2, this, state));
    }

    @Override
    @JavascriptInterface
    public final void pause() {
        Handler mainHandler = this.mainHandler;
        // requireNonNull fails on the JavaScript thread if player is null, rather than later on
        // the handler's thread.
        Objects.requireNonNull(player);
        mainHandler.post(new runnables.BoutonFavorisRunnable(player, 4));
    }

    @Override
    @JavascriptInterface
    public final void play() {
        Handler mainHandler = this.mainHandler;
        Objects.requireNonNull(player);
        mainHandler.post(new PlayTask(player, 7));
    }

    @Override
    @JavascriptInterface
    public final void seek(float position) {
        // SeekTask calls player.seek with the same float once the handler runs it.
        mainHandler.post(new SeekTask(this, position));
    }

    @Override
    @JavascriptInterface
    public final void setCurrentAudioTrack(int index) {
        mainHandler.post(new SetAudioTrackTask(this, index));
    }

    @Override
    @JavascriptInterface
    public final void setCurrentQuality(int quality) {
        mainHandler.post(new handlers.SetQualityTask(quality, 1, this));
    }

    @Override
    @JavascriptInterface
    public final void setPlaybackRate(float rate) {
        mainHandler.post(new SetRateTask(this, rate));
    }
    @Override
    @JavascriptInterface
    public final void setProviderId(String providerId) {
        mainHandler.post(new com.google.android.exoplayer2.source.ads.AdsRunnable(4, this, providerId));
    }

    @Override
    @JavascriptInterface
    public final void setSource(String uri, String label, String track, float duration, boolean autoStart, float startTime) {
        // Arguments go to SetSourceTask in the same order and reach player.setSource unchanged
        // there.
        mainHandler.post(new SetSourceTask(this, uri, label, track, duration, autoStart, startTime));
    }

    @Override
    @JavascriptInterface
    public final void setSubtitlesTrack(int index) {
        mainHandler.post(new SetSubtitlesTrackTask(this, index));
    }

    @Override
    @JavascriptInterface
    public final boolean supports(String inputJson) {
        // Runs on the calling thread; when player is a BasePlayerProvider this only parses the
        // JSON and touches no player state.
        return player.supports(inputJson);
    }

    @Override
    @JavascriptInterface
    public final void stop() {
        Handler mainHandler = this.mainHandler;
        Objects.requireNonNull(player);
        mainHandler.post(new tasks.JsPostRunnable(player, 6));
    }

    @Override
    @JavascriptInterface
    public final void volume(float volume) {
        mainHandler.post(new VolumeTask(this, volume));
    }

    @Override
    @JavascriptInterface
    public final void destroy() {
        mainHandler.post(new androidx.activity.b_2(this, 5));
    }

    public interface PlayerListener {
    }
}
