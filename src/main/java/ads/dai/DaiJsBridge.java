/*
 * Exposes IMA dynamic ad insertion controls to page JavaScript through @JavascriptInterface
 * methods. Because the WebView calls these methods on a background thread, every method except one
 * posts a task to mainHandler and returns at once. The exception,
 * getPreviousCuePointForStreamTime, queries the current stream synchronously and returns JSON to
 * the script. The constructor registers this object for SETUP events, and onStateChanged then
 * rebuilds imaSettings from each new player config. streamState holds the StreamManager that the
 * cue point lookup reads.
 */
package ads.dai;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.m2_2;
import androidx.appcompat.widget.q2_2;
import androidx.emoji2.text.m_2;

import app.config.BaseConfig;
import app.events.EnumEventType;
import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.TrackEventDispatcher2;
import app.parcel.JsonParcelable;
import app.player.AdsEventDispatcher;
import app.player.ScriptQueue;
import app.player.WebPlayerController;
import bridge.PlaybackController;
import app.player.bridge.PlayerEventListener;
import app.player.web.SafeWebView;

import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.android.exoplayer2.offline.f_2;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import ads.AdsSettings;

import callbacks.AdCallbacks;

import model.HandleModel;

import adsloader.AdsLoaderBuilder;
import adsloader.AdsLoaderHolder;

import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.SeekEvent;
import player.events.SetupEvent;
import player.json.AdLogger;

import ima.JsonHelper;

import captions.CaptionsEvent;
import captions.CaptionsListener;

import ui.player.AdTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS-facing IMA dynamic ad insertion (DAI) JavaScript bridge.
 */
public final class DaiJsBridge implements CaptionsListener {
    public final PlayerEventListener playerController;
    public final ViewGroup container;
    public final Handler mainHandler;
    public final Context context;
    public final LifecycleEventDispatcher lifecycleDispatcher;
    public final AdsEventDispatcher analytics;
    /**
     * Holds the ScriptQueue passed to the constructor; DaiVideoStreamPlayer.loadUrl hands its
     * generated JavaScript call to this object's g method through BridgeHolder.
     */
    public final android.support.v4.media.a_2 mediaSession;
    public final androidx.lifecycle.k_2 lifecycleOwner;
    public final EnumEventType<PlaybackEvent> playListeners;
    public final EnumEventType<PlaylistEvent> playlistListeners;
    public final EnumEventType<SeekEvent> contentListeners;
    public final AdTracker adTracker;
    public final AdsLoaderHolder adsManager;
    public final AdLogger logger;
    public final AdCallbacks settingsStore;

    /**
     * State object for a constructed stream.
     */
    public ImaDaiAdapter streamState;

    /**
     * IMA SDK settings object.
     */
    public ImaSdkSettings imaSettings;

    /**
     * Stores the collaborators, subscribes to SETUP, and then posts an f_2 task with the web view.
     * That task runs on the handler's thread after construction has finished.
     */
    public DaiJsBridge(
            final ViewGroup container,
            final SafeWebView webView,
            final Handler mainHandler,
            final Context context,
            final LifecycleEventDispatcher lifecycleDispatcher,
            final WebPlayerController analytics,
            final PlaybackController playerController,
            final ScriptQueue scriptQueue,
            final ErrorEventDispatcher errorEvents,
            final FileEventDispatcher fileEvents,
            final TrackEventDispatcher2 trackEvents,
            final AdsSettings adsSettings,
            final AdsLoaderBuilder adsLoaderBuilder,
            final AdLogger logger,
            final SessionEventDispatcher sessionEvents,
            final AdCallbacks settingsStore,
            final androidx.lifecycle.k_2 lifecycleOwner) {
        this.container = container;
        this.mainHandler = mainHandler;
        this.context = context;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.analytics = analytics;
        this.playerController = playerController;
        this.mediaSession = scriptQueue;
        this.playListeners = errorEvents;
        this.playlistListeners = fileEvents;
        this.contentListeners = trackEvents;
        this.adTracker = adsSettings;
        this.adsManager = adsLoaderBuilder;
        this.logger = logger;
        this.settingsStore = settingsStore;
        this.lifecycleOwner = lifecycleOwner;

        // Registration comes before the post, so a SETUP event dispatched while the posted task is
        // pending still reaches onStateChanged.
        sessionEvents.addListener(SetupEvent.SETUP, this);

        mainHandler.post(new f_2(1, this, webView));
    }

    @Override
    public void onStateChanged(final CaptionsEvent event) {
        // Clearing first means a setup whose advertising config is neither a HandleModel nor a
        // JsonParcelable leaves no settings from an earlier setup.
        imaSettings = null;
        final BaseConfig licenseConfig = event.playerConfig.advertisingConfig;
        if (licenseConfig instanceof HandleModel) {
            final HandleModel cfg = (HandleModel) licenseConfig;
            // The settings come from the ImaSdkFactory singleton combined with the config's footer
            // value.
            imaSettings = JsonHelper.createSettings(ImaSdkFactory.getInstance(), cfg.footer);
        } else if (licenseConfig instanceof JsonParcelable) {
            imaSettings = null;
        }
    }

    @JavascriptInterface
    public void destroy() {
        // Posting moves teardown off the WebView's JavaScript thread and orders it after any task
        // already queued, such as a pending init or requestStream.
        mainHandler.post(new m_2(this, 3));
    }

    /**
     * Returns the previous unplayed cue point for the given stream time as a JSON object with
     * its start and end times, or an empty string if there is none.
     */
    @JavascriptInterface
    public String getPreviousCuePointForStreamTime(final int seconds) {
        // Runs directly on the JavaScript calling thread, not through mainHandler. streamState
        // must therefore already be assigned by the time script calls this method.
        final StreamManager streamManager = streamState.streamManager;
        if (streamManager != null) {
            final CuePoint cuePoint =
                    streamManager.getPreviousCuePointForStreamTime(seconds);
            // A cue point that has already played is reported the same way as no cue point, an
            // empty string. An unplayed break from 30 s to 60 s, queried at 90 s, comes back as an
            // object with start 30 and end 60.
            if (cuePoint != null && !cuePoint.isPlayed()) {
                final JSONObject obj = new JSONObject();
                try {
                    obj.put("start", cuePoint.getStartTime());
                    obj.put("end", cuePoint.getEndTime());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return obj.toString();
            }
        }
        return "";
    }

    @JavascriptInterface
    public void init() {
        // Only queues a JsPostRunnable tagged 3; initialisation happens later on the handler
        // thread.
        mainHandler.post(new tasks.JsPostRunnable(this, 3));
    }

    @JavascriptInterface
    public void pauseAd(boolean paused) {
        mainHandler.post(new m2_2(this, 4));
    }

    /**
     * The stream and token strings are captured in the posted task and read when it runs on the
     * handler thread, not at call time.
     */
    @JavascriptInterface
    public void requestStream(final String stream, final String token) {
        mainHandler.post(new com.google.android.exoplayer2.audio.b_2(
                this, 2, stream, token));
    }

    /**
     * Like pauseAd, queues a handler task, so pause and resume run in the order the script called
     * them.
     */
    @JavascriptInterface
    public void resumeAd() {
        mainHandler.post(new q2_2(this, 6));
    }

}
