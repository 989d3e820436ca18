/*
 * Drives a JavaScript player hosted in a web view and keeps it in step with the activity
 * lifecycle. The controller registers with the lifecycle, track and setup dispatchers and the
 * listener registry, then sends scripts through ScriptQueue or the bridge session. setupPlayer
 * resolves the config, stops the native player, resets tracked state and queues a setup script
 * with the queue marked not ready. onFinish marks the queue ready, replays the buffered calls, and
 * reports window metrics and connection type. Pause paths store the playback state in
 * restoreState, and onResume restarts playback when that state was 3.
 */
package app.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;

import androidx.appcompat.widget.e2_2;
import androidx.appcompat.widget.r2_2;

import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.StatusEventDispatcher;
import app.events.TrackEventDispatcher;

import app.player.bridge.PlaybackController;
import app.player.bridge.PlayerEventListener;
import app.player.web.SafeWebView;

import ads.client.ContextHolder;

import events.DeviceStateEvent;
import events.FullscreenCommand;
import events.StateChangeCommand;

import registry.BufferStateListener;
import registry.ListenerRegistry;

import jb.BandwidthProvider;

import cues.AdCue;

import listeners.FinishListener;
import listeners.HeaderListener;

import adapters.ImaConfigAdapter;
import adapters.LifecycleBridge;

import adsloader.AdsLoaderBuilder;
import adsloader.AdsLoaderHolder;

import player.bridge.ExoPlayerDriver;
import player.events.CastEvent;
import player.events.FullscreenEvent;
import player.events.PlaybackEvent;
import player.events.SetupEvent;
import player.json.PlayerConfigJsonConverter;

import related.RelatedPlaylistController;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.views.ControlsContainerView;

import java.util.ArrayList;
import java.util.List;

import scripts.SetupScriptFactory;

import fullscreen.FullscreenState;
import fullscreen.FullscreenUpdate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import license.JsEvalOption;
import license.JsEvalOptions;

import serialization.JsonHelper;

import setup.CaptionsEvent;

import pip.PlayWhenReadyGate;

import lifecycle.DestroyObserver;
import lifecycle.LifecycleEvent;
import lifecycle.PauseObserver;
import lifecycle.ResumeObserver;
import lifecycle.StopObserver;

import modules.ModuleChecker;
import modules.ModuleType;

import network.NetworkStateReporter;

import app.config.PlayerConfig;

import tracking.AdsAnalytics;
import tracking.AdsManager;
import metrics.AdTracker;

import app.config.UiConfig;

public final class WebPlayerController implements DestroyObserver, PauseObserver, ResumeObserver, StopObserver, HeaderListener, FinishListener, BufferStateListener {
    public final Context context;
    public final LifecycleEventDispatcher lifecycle;
    public final Handler handler;
    public final WebView webView;
    public final JWPlayerView playerView;
    public final ErrorEventDispatcher eventBus;
    public final SessionEventDispatcher setupEvents;
    public final StatusEventDispatcher primaryEvents;
    public final StatusEventDispatcher secondaryEvents;
    public final PlaybackStateTracker playbackConfig;
    public final FullscreenState fullscreenState;
    public final AdsAnalytics adsConfig;
    public final NetworkStateReporter networkSink;
    public final AdTracker analyticsSession;
    public final UiConfig uiConfig;
    public final ContextHolder captionConfig;
    public final ScriptQueue jsQueue;
    public final JsEventTrigger bridgeHolder;
    public final PlayerConfigJsonConverter subtitleConfig;
    public final ListenerRegistry listenerRegistry;
    public final ControlsContainerView controlsView;
    public final RelatedPlaylistController adRenderer;
    public final AdsLoaderHolder playerProvider;
    public final com.jwplayer.b.g mediaConfig;
    public final PlayerEventListener pluginController;
    /**
     * Consulted on pause to tell a picture-in-picture session apart from leaving the screen.
     */
    public PlayWhenReadyGate pipController;
    /**
     * Created lazily on the first onFinish and kept for later setups.
     */
    public AdsManager adManager;
    /**
     * Set by handlePause and cleared by onResume; onHeader uses it to repeat the pause handling.
     */
    public boolean paused = false;
    /**
     * Playback state captured on pause; onResume plays again only when it is 3, then resets it to
     * 1.
     */
    public int restoreState = 1;
    public boolean autoResizePlayer = true;

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public WebPlayerController(Context context, LifecycleEventDispatcher lifecycle, Handler handler, SafeWebView webView, JWPlayerView playerView, PlayerConfig config, ErrorEventDispatcher eventBus, FileEventDispatcher fileEvents, SessionEventDispatcher setupEvents, TrackEventDispatcher trackEvents, StatusEventDispatcher primaryEvents, StatusEventDispatcher secondaryEvents, PlaybackStateTracker playbackConfig, FullscreenState fullscreenState, AdsAnalytics adsConfig, NetworkStateReporter networkSink, AdTracker analyticsSession, UiConfig uiConfig, ContextHolder captionConfig, ScriptQueue jsQueue, JsEventTrigger bridgeHolder, PlayerConfigJsonConverter subtitleConfig, ListenerRegistry listenerRegistry, ControlsContainerView controlsView, RelatedPlaylistController adRenderer, com.jwplayer.b.g mediaConfig, AdsLoaderBuilder loaderBuilder, PlaybackController pluginController) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.handler = handler;
        this.webView = webView;
        this.playerView = playerView;
        this.eventBus = eventBus;
        this.setupEvents = setupEvents;
        this.primaryEvents = primaryEvents;
        this.secondaryEvents = secondaryEvents;
        this.playbackConfig = playbackConfig;
        this.fullscreenState = fullscreenState;
        this.adsConfig = adsConfig;
        this.networkSink = networkSink;
        this.analyticsSession = analyticsSession;
        this.uiConfig = uiConfig;
        this.captionConfig = captionConfig;
        this.jsQueue = jsQueue;
        this.bridgeHolder = bridgeHolder;
        this.subtitleConfig = subtitleConfig;
        this.listenerRegistry = listenerRegistry;
        this.controlsView = controlsView;
        this.adRenderer = adRenderer;
        // Stored as the loader holder; setupPlayer casts it back to AdsLoaderBuilder to stop the
        // native player.
        this.playerProvider = loaderBuilder;
        this.mediaConfig = mediaConfig;
        this.pluginController = pluginController;
        // Pause and stop both lead to handlePause, so either can record the restore state.
        lifecycle.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycle.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycle.addObserver(LifecycleEvent.ON_STOP, this);
        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, this);
        trackEvents.addListener(CastEvent.CAST, this);
        setupEvents.addListener(SetupEvent.READY, this);
        // Removed again in onDestroy.
        listenerRegistry.listeners.add(this);
        new LifecycleBridge(lifecycle, fileEvents);
        // Setup runs at once only when the config has a playlist; otherwise setupPlayer must be
        // called later.
        if (config.playlist != null) {
            setupPlayer(config);
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering and the posted release both happen only when a web view exists.
        if (webView != null) {
            listenerRegistry.listeners.remove(this);
            r2_2 releaseTask = new r2_2(this, 10);
            handler.post(releaseTask);
        }
    }

    public final void setFullscreen(boolean fullscreen) {
        FullscreenState state = fullscreenState;
        // Posts an update only when a target exists and the value changes; asking for fullscreen
        // while already fullscreen posts nothing here.
        if (state.target != null && fullscreen != state.fullscreen) {
            state.fullscreen = fullscreen;
            FullscreenUpdate update = new FullscreenUpdate(state, fullscreen);
            state.handler.post(update);
        }
        JWPlayerView view = playerView;
        // Both dispatchers get the event only while the player state is 6; the script below is
        // sent in every state.
        if (((BandwidthProvider) view.getPlayer()).playerState.state == 6) {
            FullscreenEvent event = FullscreenEvent.FULLSCREEN;
            FullscreenCommand command = new FullscreenCommand(view.getPlayer(), fullscreen);
            primaryEvents.postEvent(event, command);
            FullscreenCommand command1 = new FullscreenCommand(view.getPlayer(), fullscreen);
            secondaryEvents.postEvent(event, command1);
        }
        MediaSessionAdapter host = (MediaSessionAdapter) bridgeHolder.sink;
        host.getClass();
        // Produces "playerInstance.set('fullscreen', true);" for true.
        String script = String.format("playerInstance.set('%s', %s);", new Object[]{"fullscreen", Boolean.valueOf(fullscreen)});
        JsEvalOption[] options = new JsEvalOption[0];
        // Sent as sticky and deferred, so a queue that is not ready holds it until onFinish.
        host.session.g(script, true, true, options);
    }

    public final void handlePause() {
        this.paused = true;
        PlayWhenReadyGate gate = this.pipController;
        Activity activity = gate.activity;
        // True unless the activity supports picture-in-picture on SDK 26 or later and is in that
        // mode; a null activity also records. So playing in a picture-in-picture window leaves the
        // earlier restoreState in place.
        if (activity != null && (Build.VERSION.SDK_INT >= 26 && gate.supportsPip() ? 1 : 0) != 0? !gate.activity.isInPictureInPictureMode(): true) {
            this.restoreState = playbackConfig.state;
        }
        // Local copy shadows the field for the checks below.
        WebView webView = this.webView;
        if (webView != null) {
            PlayWhenReadyGate gate1 = this.pipController;
            if (gate1 != null && (gate1.activity != null && (Build.VERSION.SDK_INT >= 26 && gate1.supportsPip() ? 1 : 0) != 0? !gate1.activity.isInPictureInPictureMode(): true)) {
                // Posted only outside picture-in-picture, by the same test as above.
                com.google.android.exoplayer2.source.hls.a_2 switchTask = new com.google.android.exoplayer2.source.hls.a_2(this, 7);
                handler.post(switchTask);
            }
        }
        // Read once so the pause test below uses the same SDK level.
        int sdkInt = Build.VERSION.SDK_INT;
        // Clears the stored mute flag only when a web view exists.
        if (webView != null) {
            webView.evaluateJavascript("localStorage.removeItem('jwplayer.mute');", null);
        }
        // Pausing is skipped in picture-in-picture, so video keeps playing in the small window.
        PlayWhenReadyGate gate2 = this.pipController;
        if (gate2 != null ) {
            // This one also pauses when the activity is null.
            if (gate2.activity != null && (sdkInt < 26 || !gate2.supportsPip()? 0: 1) != 0? !gate2.activity.isInPictureInPictureMode(): true) {
                ((PlaybackController) this.pluginController).pause();
            }
        }
    }

    @Override
    public final void onPause() {
        handlePause();
    }

    @Override
    public final void onResume() {
        // The resume task is posted only when a web view exists, matching onDestroy.
        if (this.webView != null) {
            androidx.emoji2.text.m_2 resumeTask = new androidx.emoji2.text.m_2(this, 9);
            handler.post(resumeTask);
        }
        // For example, a pause that recorded state 3 plays again, while one that recorded any
        // other state stays paused.
        if (this.paused && this.restoreState == 3) {
            ((PlaybackController) this.pluginController).play();
        }
        // Reset so a resume with no pause before it does nothing.
        this.paused = false;
        this.restoreState = 1;
    }

    @Override
    public final void onBuffer() {
        // Passes the buffer change on to the error bus as a BUFFER event carrying the current
        // player.
        PlaybackEvent event = PlaybackEvent.BUFFER;
        StateChangeCommand command = new StateChangeCommand(this.playerView.getPlayer());
        this.eventBus.postEvent(event, command);
    }

    public final void setCues(List<AdCue> cues) {
        // The list must be an ArrayList; an empty one returns before any script is built.
        ArrayList<AdCue> cueList = (ArrayList) cues;
        if (cueList.isEmpty()) {
            return;
        }
        MediaSessionAdapter host = (MediaSessionAdapter) this.bridgeHolder.sink;
        host.getClass();
        JSONArray array = new JSONArray();
        for (AdCue cue : cueList) {
            JSONObject object;
            // A null cue becomes a JSON null entry, so the other cues keep their positions.
            if (cue == null) {
                object = null;
            } else {
                object = new JSONObject();
                // begin is always written; putOpt leaves out end, text and cueType when they are
                // null.
                try {
                    object.put("begin", cue.begin);
                    object.putOpt("end", cue.end);
                    object.putOpt("text", cue.text);
                    object.putOpt("cueType", cue.cueType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            array.put(object);
        }
        // For example, one cue gives "playerInstance.setCues([{"begin":…}]);".
        String script = String.format("playerInstance.%s", new Object[]{"setCues(" + array.toString() + ");"});
        JsEvalOption[] options = new JsEvalOption[0];
        android.support.v4.media.a_2 queue = host.session;
        // Sent as sticky and deferred, like the fullscreen script.
        queue.g(script, true, true, options);
        // The JSON text is passed as a quoted JavaScript string literal
        queue.g("WebResultHandler.getCues(" + JSONObject.quote(array.toString()) + ")", true, true);
    }

    @Override
    public final void onFinish() {
        ScriptQueue queue = this.jsQueue;
        // Set before the flush, so replayed calls that reach this queue are checked and posted
        // instead of being added again to the list being iterated.
        queue.ready = true;
        // Zero is View.VISIBLE, so the native controls show once setup has finished.
        this.controlsView.setVisibility(0);
        // Each buffered command is sent again as deferred; the list is cleared only after the
        // loop.
        com.google.android.gms.internal.measurement.c_2 pending = queue.pendingCalls;
        for (ScriptCommand command : (List<ScriptCommand>) pending.d) {
            ((android.support.v4.media.a_2) pending.b).g(command.name, command.sticky, true, command.commands);
        }
        ((List) pending.d).clear();
        Context ctx = this.context;
        // Window metrics need an Activity, so other contexts skip that report.
        boolean isActivity = ctx instanceof Activity;
        NetworkStateReporter reporter = this.networkSink;
        if (isActivity) {
            reporter.sendEvent(JsonHelper.toJson(JsonHelper.windowMetrics((Activity) ctx)));
        }
        // Created once, so a later setup reuses the same manager.
        if (this.adManager == null) {
            this.adManager = new AdsManager(ctx, this.lifecycle, reporter);
        }
        // Raw mapping: no network gives 0, TYPE_MOBILE (0) and TYPE_MOBILE_DUN or
        // TYPE_MOBILE_HIPRI (4, 5) give 2, TYPE_WIFI (1) gives 3, and any other type gives 1.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo();
        int network;
        if (activeNetworkInfo == null) {
            network = 0;
        } else {
            int type = activeNetworkInfo.getType();
            if (type != 0) {
                if (type == 1) {
                    network = 3;
                } else if (type != 4 && type != 5) {
                    network = 1;
                } else {
                    network = 2;
                }
            } else {
                network = 2;
            }
        }
        // Second mapping: 1 gives 0, 2 gives 3, 3 gives 2, and no network gives 1. For example,
        // Wi-Fi is type 1, then 3, then reports 2.
        if (network != 1) {
            if (network != 2) {
                if (network != 3) {
                    reporter.setConnectionType(1);
                } else {
                    reporter.setConnectionType(2);
                }
            } else {
                reporter.setConnectionType(3);
            }
        } else {
            reporter.setConnectionType(0);
        }
        AdTracker tracker = this.analyticsSession;
        // Marked only when a tracker was supplied.
        if (tracker != null) {
            tracker.log.mark("se");
        }
    }

    @Override
    public final void onStop() {
        // Stop is handled exactly like pause.
        handlePause();
    }

    @Override
    public final void onHeader(DeviceStateEvent event) {
        // Runs the pause handling again only when already paused and the event is not active.
        if (this.paused && !event.active) {
            handlePause();
        }
    }

    public final void setAutoResizePlayer(boolean autoResizePlayer) {
        this.autoResizePlayer = autoResizePlayer;
    }

    public final void setupPlayer(PlayerConfig config) {
        PlayerConfig.PlayerConfigBuilder builder = new PlayerConfig.PlayerConfigBuilder(config);
        com.jwplayer.b.g media = this.mediaConfig;
        // The media override applies only when the media config exists and its check passes.
        if (media != null && media.a()) {
            builder.setMedia(this.mediaConfig.a.a());
        }
        PlayerConfig resolved = builder.build();
        // Options come from the config before the IMA adaptation below.
        JsEvalOption[] options = JsEvalOptions.fromConfig(resolved);
        // Scripts sent as deferred are buffered from here until the next onFinish.
        this.jsQueue.ready = false;
        this.playbackConfig.config = resolved;
        ((ExoPlayerDriver) ((AdsLoaderBuilder) this.playerProvider).getPlayer()).stop();
        this.playbackConfig.reset();
        // The old related feed is always dropped and is attached again only when the new config
        // has one.
        this.adRenderer.relatedFeed = null;
        if (resolved.relatedConfig != null) {
            this.adRenderer.attachRelatedFeed(resolved.relatedConfig);
        }
        // Optional modules are looked up once and the result is cached
        ModuleType ima = ModuleType.IMA;
        // Only a true result is kept; a missing class is looked up again on each setup.
        if (!ima.available) {
            ima.available = ModuleChecker.isClassPresent("com.jwplayer.modules.ImaModuleIndicator");
        }
        boolean hasIma = ima.available;
        ModuleType chromecast = ModuleType.CHROMECAST;
        if (!chromecast.available) {
            chromecast.available = ModuleChecker.isClassPresent("com.jwplayer.modules.ChromecastModuleIndicator");
        }
        boolean hasChromecast = chromecast.available;
        // The setup script is built from the adapted config, but the options were taken from the
        // config before adaptation.
        if (hasIma) {
            resolved = ImaConfigAdapter.adapt(resolved);
        }
        String script = androidx.activity.result.c_2.e(e2_2.i("playerInstance.setup(", SetupScriptFactory.buildSetupScript(resolved, this.adsConfig, this.uiConfig, this.captionConfig, this.subtitleConfig, hasIma, hasChromecast), ");"), "vpaidAdSkipWorkaround.registerCallback();");
        // The SETUP event goes out with the player and resolved config before the script is
        // queued.
        this.setupEvents.postEvent(SetupEvent.SETUP, new CaptionsEvent(this.playerView.getPlayer(), resolved));
        ScriptQueue queue = this.jsQueue;
        // With no edition yet, the script is kept on pendingCalls rather than passed to g, which
        // reads the edition.
        if (queue.edition == null) {
            queue.pendingCalls.c = new ScriptCommand(script, true, options);
        } else {
            // Sent as not deferred, so it is checked against the licence and posted at once, even
            // though ready was just cleared.
            queue.g(script, true, false, options);
        }
    }
}
