// Stand-in for the video player SDK's player implementation under its obfuscated name (jb): the
// object JWPlayerView hands over, holding the project's controllers of one player. It builds
// them and joins them the way their constructors ask, on the activity's main thread.
package jb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.LifecycleOwner;

import ad.events.json.MetadataCommandFactory;
import ad.events.json.PlayerStateCommandFactory;

import ads.client.ContextHolder;

import adsloader.AdsLoaderBuilder;

import analytics.VideoQualityMonitor;

import androidx.appcompat.widget.m_2;

import app.events.EventDispatcher;
import app.events.MediaEventDispatcher;
import app.events.PlaybackEventDispatcher2;
import app.hls.metadata.MetadataCueEmitter;
import app.hls.metadata.PlayerRegistry;

import app.config.PlayerConfig;
import app.events.AdEventDispatcher;
import app.events.BufferEventDispatcher;
import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.NetworkEventDispatcher;
import app.events.PlaybackEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.StatusEventDispatcher;
import app.events.TrackEventDispatcher;
import app.events.TrackEventDispatcher2;
import app.events.TransferEventDispatcher;
import app.player.JsBridge;
import app.player.JsEventTrigger;
import app.player.MediaSessionAdapter;
import app.player.PlaybackStateTracker;
import app.player.ScriptQueue;
import app.player.WebPlayerController;
import app.player.bridge.PlaybackController;
import app.player.bridge.PlayerCommander;
import app.player.web.InitializationHandler;
import app.player.web.JsPlayerPage;
import app.player.web.PlayerWebViewClient;
import app.player.web.SafeWebView;
import app.util.AppHelpers;

import captions.CueMapper;
import captionui.CaptionsUiBridge;

import com.google.android.gms.internal.ads.ga1;
import com.google.android.gms.internal.ads.o40;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.views.ControlsContainerView;

import controls.ControlsAutoHider;

import core.PlayerState;
import core.ProgressTimer;

import downloads.DefaultDownloadSourceProvider;
import controls.ControlsComponents;
import controls.ControlsPresenter;

import fullscreen.FullscreenState;

import logging.ErrorLogger;

import metrics.AdTracker;
import webassets.AssetLoader;
import metrics.RequestLog;

import model.PlayerModel;

import player.bridge.ActivePlayerHolder;
import player.bridge.ExoPlayerDriver;
import player.bridge.ExoPlayerProvider;
import player.events2.ErrorStore;
import player.events2.EventLogger;
import player.jwexo.ExoPlaybackManager;

import playerview.PlayerView;

import network.NetworkStateReporter;

import pip.PlayWhenReadyGate;

import registry.ListenerRegistry;

import related.FeedEventLogger;
import related.RelatedPlaylistController;

import serialization.JsonHelper;

import ui.QualityMenu;
import ui.player.PlayerLayer;

import java.util.ArrayList;
import java.util.HashMap;

import app.cast.AdStateModel;
import app.cast.AudioTrackSubmenuViewModel;
import app.cast.BaseControlsPresenter;
import app.cast.CaptionsSubmenuPresenter;
import app.cast.ChromecastPresenter;
import app.cast.MetadataViewModel;
import app.cast.NextUpViewModel;
import app.cast.PlaybackSubmenuViewModel;
import app.cast.PlayerStateViewModel;
import app.cast.PlayerViewModel;
import app.cast.PlayerViewModel2;
import app.cast.PlayerViewModel3;
import app.cast.QualitySubmenuPresenter;
import app.events.ToggleEventDispatcher;
import app.player.bridge.SubtitleTrackController;
import bus.EventBus;
import com.google.android.gms.internal.ads.ui0;
import controls.ControlsContainer;
import controls.Suppressible;
import media.MediaResultsRepository;
import playback.PlayerContextHolder;
import thumbnail.ThumbnailCache;
import ui.player.PlayerEvents;

public class BandwidthProvider implements PlayerEvents {
    public boolean released;
    public final ErrorLogger errorLogger = new ErrorLogger();
    public PlaybackStateTracker playerState;
    public ControlsPresenter controlsPresenter;
    public WebPlayerController coreController;
    public PlaybackController playback;
    public FullscreenState fullscreenHolder;

    public BandwidthProvider() {
    }

    /**
     * The content player (the ExoPlayer driver) is built here and handed to the ads loader.
     */
    public BandwidthProvider(Activity activity, JWPlayerView view) {
        Handler handler = new Handler(Looper.getMainLooper());
        LifecycleOwner owner = (LifecycleOwner) activity;
        LifecycleEventDispatcher lifecycle = new LifecycleEventDispatcher(owner.getLifecycle());
        PlayerConfig config = new PlayerConfig.PlayerConfigBuilder().build();
        FileEventDispatcher fileEvents = new FileEventDispatcher(handler);
        PlayerEventDispatcher adEvents = new PlayerEventDispatcher(handler);
        ErrorEventDispatcher playbackEvents = new ErrorEventDispatcher(handler, fileEvents, adEvents);
        SessionEventDispatcher setupEvents = new SessionEventDispatcher(handler);
        TrackEventDispatcher castEvents = new TrackEventDispatcher(handler);
        StatusEventDispatcher viewEvents = new StatusEventDispatcher(handler);
        TrackEventDispatcher2 timeEvents = new TrackEventDispatcher2(handler, fileEvents, adEvents);
        BufferEventDispatcher bufferEvents = new BufferEventDispatcher(handler);
        AdEventDispatcher captionEvents = new AdEventDispatcher(handler);
        SeekEventDispatcher seekEvents = new SeekEventDispatcher(handler);
        PlaybackEventDispatcher audioEvents = new PlaybackEventDispatcher(handler);
        NetworkEventDispatcher qualityEvents = new NetworkEventDispatcher(handler);
        TransferEventDispatcher volumeEvents = new TransferEventDispatcher(handler);
        MediaEventDispatcher seekRangeEvents = new MediaEventDispatcher(handler);
        playerState = new PlaybackStateTracker(playbackEvents, adEvents, audioEvents, bufferEvents, captionEvents, fileEvents, qualityEvents, timeEvents, volumeEvents, seekEvents, viewEvents, setupEvents, castEvents, config);
        fullscreenHolder = new FullscreenState(activity, handler);
        SafeWebView webView = new JsPlayerPage(activity, setupEvents, this);
        ScriptQueue scripts = new ScriptQueue(activity, webView);
        webView.addJavascriptInterface(new InitializationHandler(scripts), "InitializationHandler");
        // The page's client injects the licence script once the page has loaded.
        webView.setWebViewClient(new PlayerWebViewClient(activity, new AssetLoader(), new ads.AdTracker(), config.pid));
        // The bridge the page's playlist-item callback reaches; it adds itself to the page.
        new JsBridge(handler, webView, new MediaSessionAdapter(scripts), JsonHelper.getPlaylistItemConverter());
        // The SDK's page: here its stand-in, which tells the client once loaded.
        webView.loadUrl("about:blank");
        RelatedPlaylistController related = new RelatedPlaylistController(activity, playbackEvents, fileEvents, null, new FeedEventLogger(new PlayerCommander(scripts)));
        playback = new PlaybackController(scripts, playerState, null, related);
        // The content player: the ExoPlayer manager drawing in the view, and its driver.
        ExoPlaybackManager manager = new ExoPlaybackManager(activity, lifecycle, view, handler, playerState, new ExoPlayerSettingImpl(), adEvents, seekEvents, new PlayerView(activity, handler, playerState, view), new RequestLog(), new DefaultDownloadSourceProvider(activity));
        JsEventTrigger jsEvents = new JsEventTrigger(scripts, new MediaSessionAdapter(scripts));
        PlaybackEventDispatcher2 metadataEvents = new PlaybackEventDispatcher2(handler, fileEvents, adEvents);
        MetadataCueEmitter cueEmitter = new MetadataCueEmitter(metadataEvents, new PlaybackEventDispatcher2(handler, fileEvents, adEvents), bufferEvents, setupEvents, playbackEvents);
        ExoPlayerDriver driver = new ExoPlayerDriver(new ContextHolder(activity), lifecycle, handler, manager, new PlayerState(), new QualityMenu(), new AdTracker(), new VideoQualityMonitor(), new EventLogger(handler, handler, webView, new MetadataCommandFactory(), new EventDispatcher[]{metadataEvents}), new ErrorStore(handler, handler, webView, new PlayerStateCommandFactory(), new EventDispatcher[]{playbackEvents}, new ga1()), JsonHelper.getPlaylistItemConverter(), new PlayerRegistry(), null, new CaptionsUiBridge(scripts), new CueMapper(), captionEvents, new AdEventDispatcher(handler), new ProgressTimer(handler), new m_2(jsEvents), new o40(), new ActivePlayerHolder(), seekRangeEvents, cueEmitter);
        driver.setPlayerModel(new PlayerModel());
        // The page reaches the content player by the name "exoPlayerProvider0".
        new ExoPlayerProvider(handler, driver, 0, webView);
        ControlsContainerView controlsView = new ControlsContainerView(activity);
        ControlsAutoHider autoHider = new ControlsAutoHider(lifecycle, handler, playbackEvents, fileEvents, adEvents, castEvents, (AccessibilityManager) activity.getSystemService("accessibility"));
        ControlsComponents components = new ControlsComponents(autoHider, handler);
        controlsPresenter = new ControlsPresenter(controlsView, handler, components, owner::getLifecycle);
        AdsLoaderBuilder loader = new AdsLoaderBuilder(driver);
        coreController = new WebPlayerController(activity, lifecycle, handler, webView, view, config, playbackEvents, fileEvents, setupEvents, castEvents, viewEvents, new StatusEventDispatcher(handler), playerState, fullscreenHolder, null, new NetworkStateReporter(), null, config.uiConfig, null, scripts, jsEvents, AppHelpers.createDefaultPipeline(), new ListenerRegistry(), controlsView, related, null, loader, playback);
        coreController.pipController = new PlayWhenReadyGate(activity);
        // The presenters of the control views, one per layer, and the views bound to them.
        ArrayList<Suppressible> suppressibles = new ArrayList<>();
        SubtitleTrackController subtitles = new SubtitleTrackController(loader, null);
        QualitySubmenuPresenter quality = new QualitySubmenuPresenter(new ContextHolder(activity), qualityEvents, fileEvents, seekEvents, autoHider, new PlayerCommander(scripts));
        CaptionsSubmenuPresenter captions = new CaptionsSubmenuPresenter(captionEvents, fileEvents, seekEvents, autoHider, subtitles);
        AudioTrackSubmenuViewModel audioTracks = new AudioTrackSubmenuViewModel(audioEvents, fileEvents, seekEvents, autoHider, new PlayerContextHolder(scripts));
        PlaybackSubmenuViewModel rates = new PlaybackSubmenuViewModel(coreController, playback, playbackEvents, fileEvents, timeEvents, seekEvents, autoHider);
        PlayerViewModel3 menu = new PlayerViewModel3(seekEvents, fileEvents, viewEvents, quality, captions, audioTracks, rates, handler, playback, playerState, suppressibles, autoHider);
        HashMap<PlayerLayer, BaseControlsPresenter> presenters = components.presenters;
        presenters.put(PlayerLayer.SETTINGS_QUALITY_SUBMENU, quality);
        presenters.put(PlayerLayer.SETTINGS_CAPTIONS_SUBMENU, captions);
        presenters.put(PlayerLayer.SETTINGS_AUDIOTRACKS_SUBMENU, audioTracks);
        presenters.put(PlayerLayer.SETTINGS_PLAYBACK_SUBMENU, rates);
        presenters.put(PlayerLayer.SETTINGS_MENU, menu);
        presenters.put(PlayerLayer.CASTING_MENU, new ChromecastPresenter(seekEvents, playback, playerState, suppressibles, autoHider, null, null, playbackEvents, new ui0()));
        presenters.put(PlayerLayer.CONTROLBAR, new PlayerViewModel2(handler, null, coreController, playback, related, setupEvents, playbackEvents, fileEvents, volumeEvents, viewEvents, timeEvents, captionEvents, bufferEvents, seekEvents, new EventBus(), adEvents, new MediaResultsRepository(), new ControlsContainer.DefaultMediaLoader(), menu, autoHider, autoHider, new ThumbnailCache(activity, fileEvents), seekRangeEvents, playerState, components, subtitles));
        presenters.put(PlayerLayer.CENTER_CONTROLS, new PlayerViewModel(null, coreController, playback, new PlayerContextHolder(scripts), setupEvents, seekEvents, playbackEvents, fileEvents, timeEvents, adEvents, viewEvents, castEvents, autoHider, autoHider, playerState, new ControlsComponents.SettingsMenuHandler(components)));
        presenters.put(PlayerLayer.NEXT_UP, new NextUpViewModel(seekEvents, fileEvents, timeEvents, new ToggleEventDispatcher(handler), adEvents, new PlayerContextHolder(scripts), related, playback, playbackEvents));
        presenters.put(PlayerLayer.ERROR, new PlayerStateViewModel(setupEvents, seekEvents, playbackEvents, fileEvents));
        presenters.put(PlayerLayer.OVERLAY, new MetadataViewModel(coreController, playbackEvents, fileEvents, setupEvents, seekEvents, adEvents, viewEvents, castEvents));
        presenters.put(PlayerLayer.PLAYER_CONTROLS_CONTAINER, new AdStateModel(seekEvents, new EventBus(), fileEvents, adEvents, playbackEvents));
        controlsView.a(presenters, owner::getLifecycle);
        view.addView(controlsView);
    }
}
