/*
 * Exposes methods that JavaScript in a WebView can call and turns each call into ad work. Most
 * calls are wrapped in a task and posted to the handler given at construction, so they run on that
 * handler's thread rather than on the thread WebView uses for JavaScript calls. The constructor
 * stores its collaborators, posts a setup task carrying the WebView, and builds an ExoPlayerHost
 * around the bridge. The constructor leaves adsLoader, sdkSettings, adBreakHandler and
 * videoAdPlayer null, and loadAdUrls checks adsLoader for null before using it.
 */
package ads.ima;

import app.player.ScriptQueue;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.m2_2;
import androidx.appcompat.widget.q2_2;
import androidx.fragment.app.z0_2;

import app.events.ToggleEventDispatcher;

import app.events.PlayerEventDispatcher;

import app.events.EnumEventType;

import app.player.AdController;

import app.player.PlaybackStateTracker;

import app.player.WebPlayerController;

import app.player.web.SafeWebView;

import app.search.SearchCriteria;

import tasks.DiscardAdBreakTask;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import cues.AdCue;

import player.bridge.SessionCleaner;

import player.events.ViewableEvent;

import player.events.AdEvent2;

import player.json.AdJsonParser;

import player.jwexo.ExoPlaybackManager;

import player.jwexo.PlaybackController;

import progress.ContentProgressTracker;

import volume.MuteTask;

import java.util.ArrayList;
import java.util.Collections;

import callbacks.AdCallbacks;

public final class AdsJsBridge {
    public final Context context;
    public final LifecycleEventDispatcher lifecycleDispatcher;
    public final Handler mainHandler;
    public final android.support.v4.media.a_2 mediaSession;
    public final ViewGroup adContainer;
    public final ContentProgressTracker webViewContainer;
    public final WebViewTracker hierarchyListener;
    public final PlaybackController playerController;
    public final WebPlayerController adsRequestDispatcher;
    public final AdController adsSettingsSource;
    public final EnumEventType<ViewableEvent> adsEventSource;
    public final EnumEventType<AdEvent2> adsStateSource;
    public final AdRequestBroker adsSession;
    public final AdJsonParser urlResolver;
    public final ImaSdkFactory imaSdkFactory;
    public final SessionCleaner adsTracker;
    public final ExoPlayerHost adsBridgeHelper;
    public final AdCallbacks adsLoaderEvents;
    /**
     * Null until assigned outside the constructor; while it is null, loadAdUrls builds its list
     * and then drops it.
     */
    public ImaAdController adsLoader;
    public ImaSdkSettings sdkSettings;
    public ImaAdReporter adBreakHandler;
    public ImaVideoAdPlayer videoAdPlayer;

    /**
     * webView is not kept as a field and only reaches the posted setup task. adsBridgeHelper is
     * created after every other final field is assigned, so the bridge it receives already has
     * them set.
     */
    public AdsJsBridge(Context context, LifecycleEventDispatcher lifecycleEventDispatcher, SafeWebView webView, Handler handler, ScriptQueue scriptQ, ViewGroup viewGroup,
                       ContentProgressTracker contentProgressProvider, WebViewTracker webViewTracker, ExoPlaybackManager playbackController,
                       WebPlayerController webPlayerController, PlaybackStateTracker adController, ToggleEventDispatcher toggleEventDispatcher,
                       PlayerEventDispatcher playerEventDispatcher, AdRequestBroker adsSession, AdJsonParser adsUrlResolver, ImaSdkFactory factory,
                       SessionCleaner cleaner, AdCallbacks loaderEvents) {
        this.context = context;
        this.lifecycleDispatcher = lifecycleEventDispatcher;
        this.mainHandler = handler;
        this.mediaSession = scriptQ;
        this.adContainer = viewGroup;
        this.webViewContainer = contentProgressProvider;
        this.hierarchyListener = webViewTracker;
        this.playerController = playbackController;
        this.adsRequestDispatcher = webPlayerController;
        this.adsSettingsSource = adController;
        this.adsEventSource = toggleEventDispatcher;
        this.adsStateSource = playerEventDispatcher;
        this.adsSession = adsSession;
        this.urlResolver = adsUrlResolver;
        this.imaSdkFactory = factory;
        this.adsTracker = cleaner;
        this.adsLoaderEvents = loaderEvents;
        // Posted rather than run inline, so this setup happens on the handler's thread after the
        // constructor has returned.
        handler.post(new com.google.android.exoplayer2.offline.c_2(2, this, webView));
        this.adsBridgeHelper = new ExoPlayerHost(this);
    }

    /**
     * Each URL becomes its own SearchCriteria with a one-element keyword list and an empty label,
     * in input order. For example, {"u1", "u2"} yields two criteria with keywords [u1] and [u2].
     * An empty array forwards an empty list. Unlike the JavaScript entry points, this runs on the
     * caller's thread.
     */
    public final void loadAdUrls(boolean flag, String[] urls) {
        ArrayList adBreaks = new ArrayList(urls.length);
        for (String url : urls) {
            SearchCriteria.Builder builder = new SearchCriteria.Builder();
            String[] ar = {url};
            ArrayList<String> list = new ArrayList<String>();
            Collections.addAll(list, ar);
            builder.keywords = list;
            builder.label = "";
            adBreaks.add(new SearchCriteria(builder));
        }
        ImaAdController adsLoader = this.adsLoader;
        if (adsLoader != null) {
            // The flag is passed straight through, and the third argument is always true.
            adsLoader.loadAdBreaks(adBreaks, flag, true);
        }
    }

    /**
     * Each JavaScript entry point from here down, except setCues, only builds a task and posts it.
     * It returns before the work runs, and the tasks run in the order they were posted.
     */
    @JavascriptInterface
    public final void destroy() {
        q2_2 task = new q2_2(this, 7);
        this.mainHandler.post(task);
    }

    @JavascriptInterface
    public final void discardAdBreak() {
        DiscardAdBreakTask task = new DiscardAdBreakTask(this, 2);
        this.mainHandler.post(task);
    }

    @JavascriptInterface
    public final void init(String first, String second) {
        androidx.fragment.app.f_2 task = new androidx.fragment.app.f_2(this, 2, first, second);
        this.mainHandler.post(task);
    }

    @JavascriptInterface
    public final void mute(boolean muted) {
        MuteTask task = new MuteTask(1, this, muted);
        this.mainHandler.post(task);
    }

    @JavascriptInterface
    public final void pauseAd(boolean flag) {
        PauseAdTask task = new PauseAdTask(this, flag);
        this.mainHandler.post(task);
    }

    @JavascriptInterface
    public final void playAd(String[] urls) {
        // The urls array goes to the task as received and is not converted here, unlike
        // loadAdUrls.
        com.google.android.exoplayer2.source.ads.AdsRunnable task = new com.google.android.exoplayer2.source.ads.AdsRunnable(3, this, urls);
        this.mainHandler.post(task);
    }

    @JavascriptInterface
    public final void requestAds(String tag, boolean flag) {
        // The tag and flag are captured in an EventRecord, which is itself the posted task.
        EventRecord record = new EventRecord(this, tag, flag);
        this.mainHandler.post(record);
    }

    @JavascriptInterface
    public final void requestVmap(String vmap) {
        z0_2 task = new z0_2(3, this, vmap);
        this.mainHandler.post(task);
    }

    /**
     * The only JavaScript entry point that does its work directly on the calling thread instead of
     * posting it. Each position becomes a cue whose first field is String.valueOf of the float,
     * for example 12.5f becomes "12.5" and 30f becomes "30.0". The second field is null, and the
     * label "Advertisement" and kind "ads" are fixed. An empty array still sends an empty cue
     * list.
     */
    @JavascriptInterface
    public final void setCues(float[] positions) {
        ArrayList<AdCue> cues = new ArrayList<>(positions.length);
        for (float f : positions) {
            String str = String.valueOf(f);
            cues.add(new AdCue(str, null, "Advertisement", "ads"));
        }
        ((WebPlayerController) this.adsRequestDispatcher).setCues(cues);
    }

    @JavascriptInterface
    public final void skipAd() {
        m2_2 task = new m2_2(this, 5);
        this.mainHandler.post(task);
    }

}
