/*
 * Connects the IMA SDK's dynamic ad insertion stream flow to the player. The constructor builds
 * SDK settings, a stream display container and an ads loader. It then subscribes the adapter to
 * host lifecycle events and to playlist-item, first-frame and time events. When onAdsManagerLoaded
 * receives a stream manager, the adapter registers itself for that manager's errors and ad events.
 * Each ad event updates the adPlaying flag, may classify the current break from the latest content
 * time and the cue points, and is forwarded to AdTracker; cue point changes are republished to the
 * cue sink. Host pause and resume send synthetic PAUSED and RESUMED events down the same path, and
 * release() tears everything down.
 */
package ads.dai;

import player.ActivePlayerHolder;
import app.player.AdsEventDispatcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.e2_2;

import events.AdBreakEvent;
import events.ContentTimeInfo;

import listeners.AlertListener;
import listeners.MenuListener;
import listeners.ResultListener;

import app.events.EnumEventType;
import app.events.EventDispatcher;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdProgressInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import cues.AdCue;

import loader.AdsLoaderBuilder;

import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.SeekEvent;

import player.jwexo.ExoMediaSource;
import player.jwexo.ExoPlaybackManager;

import lifecycle.AdsStateObserver;
import lifecycle.LifecycleEvent;
import lifecycle.LifecycleObserver;
import lifecycle.LifecycleObserverC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One instance receives SDK callbacks, host lifecycle callbacks and player event callbacks, so all
 * of them share the fields below.
 */
public final class ImaDaiAdapter implements AdErrorEvent.AdErrorListener, AdEvent.AdEventListener, AdsLoader.AdsLoadedListener, LifecycleObserver, AdsStateObserver, LifecycleObserverC, AlertListener, ResultListener, MenuListener {

    /**
     * Not final because initAdsLoader replaces a null value with newly created settings.
     */
    public ImaSdkSettings sdkSettings;
    public final Context context;
    public final AdsEventDispatcher cuePointsSink;
    public final EnumEventType<PlaybackEvent> firstFrameEvents;
    public final EnumEventType<PlaylistEvent> playlistItemEvents;
    public final EnumEventType<SeekEvent> timeEvents;
    public final ViewGroup adContainer;
    public final List<View> overlays;
    public final ImaSdkFactory sdkFactory;
    public final AdTracker adTracker;
    public final DaiVideoStreamPlayer videoStreamPlayer;
    /**
     * Null until onAdsManagerLoaded runs, and null again after release(). Several ad-event paths
     * read it without a null check, so it must be set before those events arrive.
     */
    public StreamManager streamManager;
    public AdsLoader adsLoader;
    public StreamDisplayContainer displayContainer;
    /**
     * True between AD_BREAK_STARTED and AD_BREAK_ENDED events and cleared by release(). onPause
     * and onResume act only while it is true.
     */
    public boolean adPlaying = false;
    /**
     * Latest content time received through onMenu. While it is null, onAdEvent builds no ad-break
     * data.
     */
    public ContentTimeInfo contentTime;
    /**
     * Request id passed back to the page script when an ad error is reported.
     */
    public String daiRequestId;

    /**
     * Bridge to the page's web view, cleared after its first error report.
     */
    public BridgeHolder jsCallback;

    /**
     * initAdsLoader reads settings, factory, context, stream player, container and overlays, so
     * all of these are assigned before the call. adTracker is assigned after it, and initAdsLoader
     * does not read it. The player argument is not stored.
     */
    public ImaDaiAdapter(Context context, LifecycleEventDispatcher eventDispatcher, DaiVideoStreamPlayer videoStreamPlayer, com.google.android.exoplayer2.l1_2 player, AdsEventDispatcher cuePointsSink, EnumEventType firstFrameEvents, EnumEventType playlistItemEvents, EnumEventType timeEvents, ViewGroup adContainer, ArrayList overlays, ImaSdkSettings sdkSettings, AdTracker adTracker, ImaSdkFactory sdkFactory) {
        this.context = context;
        this.cuePointsSink = cuePointsSink;
        this.firstFrameEvents = firstFrameEvents;
        this.playlistItemEvents = playlistItemEvents;
        this.timeEvents = timeEvents;
        this.adContainer = adContainer;
        this.sdkSettings = sdkSettings;
        this.sdkFactory = sdkFactory;
        this.videoStreamPlayer = videoStreamPlayer;
        this.overlays = overlays;
        initAdsLoader();
        this.adTracker = adTracker;

        // Destroy leads to release(), while pause and resume only act during an ad break.
        eventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        eventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        eventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);

        registerEventListeners();
    }

    @Override
    public final void onAlert() {
        // The only effect is the implicit null check: getClass throws NullPointerException when
        // the sink is null.
        this.cuePointsSink.getClass();
    }

    @Override
    public final void onDestroy() {
        release();
    }

    @Override
    public final void onResult(AdBreakEvent adBreakEvent) {
        this.cuePointsSink.getClass();
    }

    /**
     * Fills in a missing language from the device locale, lowercased; a locale printing as en_US
     * becomes en_us. It forces the player type and wraps the stream player and ad container in a
     * display container. It registers overlays as video controls, then creates the loader from the
     * finished container.
     */
    public final void initAdsLoader() {
        ImaSdkSettings imaSdkSettings = this.sdkSettings;
        final Context context = this.context;
        final ImaSdkFactory sdkFactory = this.sdkFactory;

        if (imaSdkSettings == null) {
            imaSdkSettings = sdkFactory.createImaSdkSettings();
            imaSdkSettings.setLanguage(context.getResources().getConfiguration().locale.toString().toLowerCase(Locale.US));
            this.sdkSettings = imaSdkSettings;
        }

        // Covers settings supplied by the caller with no language, or an empty one.
        if (imaSdkSettings.getLanguage() == null || this.sdkSettings.getLanguage().isEmpty()) {
            this.sdkSettings.setLanguage(context.getResources().getConfiguration().locale.toString().toLowerCase(Locale.US));
        }

        imaSdkSettings.setPlayerType("DAISamplePlayer");

        final StreamDisplayContainer container = sdkFactory.createStreamDisplayContainer();
        this.displayContainer = container;
        container.setVideoStreamPlayer(this.videoStreamPlayer);
        this.displayContainer.setAdContainer(this.adContainer);

        // Overlays are optional; with null, none are registered.
        if (this.overlays != null) {
            for (final View next : this.overlays) {
                this.displayContainer.registerVideoControlsOverlay(next);
            }
        }

        this.adsLoader = sdkFactory.createAdsLoader(context, imaSdkSettings, this.displayContainer);
    }

    /**
     * Does nothing unless there is a tracker, a stream player and an active ad break. Otherwise it
     * reactivates the stream player and routes a synthetic RESUMED event through onAdEvent, so
     * trackers see the same path as a real SDK event.
     */
    @Override
    public final void onResume() {
        AdTracker adTracker = this.adTracker;

        if (adTracker == null) return;
        if (this.videoStreamPlayer == null || !this.adPlaying) return;

        ((ExoPlaybackManager) this.videoStreamPlayer.playbackController).showPoster();
        ((ExoMediaSource) this.videoStreamPlayer.streamPlayer).setActive(true);
        // The synthetic event's Ad is looked up from the stream manager's current ad.
        this.onAdEvent(new AdEventWrapper(this, AdEvent.AdEventType.RESUMED));
        adTracker.playing = true;
    }

    /**
     * Fields are nulled after use, so a second call skips the SDK teardown. The listener removal
     * and the stream player list removal still run again.
     */
    public final void release() {
        this.adPlaying = false;

        if (this.adsLoader != null) {
            this.adsLoader.contentComplete();
            this.adsLoader.removeAdErrorListener(this);
            this.adsLoader.removeAdsLoadedListener(this);
            this.adsLoader.release();
            this.adsLoader = null;
        }

        if (this.streamManager != null) {
            this.streamManager.destroy();
            this.streamManager = null;
        }

        unregisterEventListeners();

        DaiVideoStreamPlayer videoStreamPlayer = this.videoStreamPlayer;
        if (videoStreamPlayer != null) {
            ((AdsLoaderBuilder) videoStreamPlayer.adsManager).streamPlayers.remove(videoStreamPlayer);
        }
    }

    /**
     * Must mirror unregisterEventListeners, so that release() removes exactly what the constructor
     * added.
     */
    public final void registerEventListeners() {
        ((EventDispatcher) this.playlistItemEvents).addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        ((EventDispatcher) this.firstFrameEvents).addListener(PlaybackEvent.FIRST_FRAME, this);
        ((EventDispatcher) this.timeEvents).addListener(SeekEvent.TIME, this);
    }

    public final void unregisterEventListeners() {
        ((EventDispatcher) this.playlistItemEvents).removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        ((EventDispatcher) this.firstFrameEvents).removeListener(PlaybackEvent.FIRST_FRAME, this);
        ((EventDispatcher) this.timeEvents).removeListener(SeekEvent.TIME, this);
    }

    /**
     * Uses the same guards as onResume. It clears tracker.playing before the synthetic PAUSED
     * event is dispatched.
     */
    @Override
    public final void onPause() {
        AdTracker adTracker = this.adTracker;
        if (adTracker == null) return;
        if (this.videoStreamPlayer == null || !this.adPlaying) return;

        adTracker.playing = false;
        onAdEvent(new AdEventWrapper(this, AdEvent.AdEventType.PAUSED));
    }

    @Override
    public final void onMenu(ContentTimeInfo contentTime) {
        this.contentTime = contentTime;
    }

    /**
     * Reports the error to the tracker. If a page bridge is held, it evaluates a script calling
     * the page plugin's finishedDaiRequest with the stored request id, false and 'other'. It then
     * drops the bridge, so each bridge receives at most one report.
     */
    @Override
    public final void onAdError(AdErrorEvent event) {
        this.adTracker.trackError(event);
        String.format(
                "Error: %s\n",
                event.getError().getMessage());

        BridgeHolder holder = this.jsCallback;
        if (holder != null) {
            String daiRequestId = this.daiRequestId;
            holder.activePlayer.webView.evaluateScript(e2_2.i("playerInstance.plugins.daiPluginSdk.finishedDaiRequest('", daiRequestId, "', false, 'other');"), true, true);
            this.jsCallback = null;
        }
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        // Progress is read first, so the tracker receives the content progress as of this event.
        VideoProgressUpdate contentProgress = this.displayContainer.getVideoStreamPlayer().getContentProgress();
        // Break start and end toggle adPlaying before tracking, so a later onPause or onResume
        // sees the new state.
        switch (event.getType()) {
            case AD_BREAK_ENDED:
                this.adPlaying = false;
                break;
            case AD_BREAK_STARTED:
                this.adPlaying = true;
                break;
            default:
                break;
        }

        StreamManager manager = this.streamManager;
        HashMap<String, String> adBreakData = null;
        // Ad-break data is computed only for events without an Ad and with a known content time;
        // otherwise it stays null.
        if (event.getAd() == null) {
            ContentTimeInfo time = this.contentTime;
            if (time != null) {
                List<CuePoint> cuePoints = this.streamManager.getCuePoints();
                adBreakData = new HashMap<>();
                // With no cue points, the position is reported as an empty string.
                if (cuePoints.isEmpty()) {
                    adBreakData.put("adposition", "");
                } else {
                    // Position and cue bounds are truncated to int before comparing, and both
                    // bounds are inclusive.
                    int position = (int) time.position;

                    CuePoint current;
                    Iterator<CuePoint> iterator = cuePoints.iterator();

                    // find the cue point that contains the current content position
                    while (true) {
                        if (!iterator.hasNext()) {
                            current = null;
                            break;
                        }

                        current = iterator.next();
                        int start = (int) current.getStartTime();
                        int end = (int) current.getEndTime();
                        if (position >= start && position <= end) {
                            break;
                        }
                    }

                    // Example with cues 0..30, 300..330 and 900..930: at position 310 the match
                    // starts at 300, which is neither 0 nor inside the last cue, giving mid.
                    // Position 915 gives post, and 10 gives an empty string. A position outside
                    // every cue leaves adBreakData null.
                    if (current != null) {
                        int currentStart = (int) current.getStartTime();
                        CuePoint last = cuePoints.get(cuePoints.size() - 1);
                        if (currentStart == 0) {
                            adBreakData.put("adposition", "");
                        } else if (currentStart >= (int) last.getStartTime() && currentStart <= (int) last.getEndTime()) {
                            adBreakData.put("adposition", "post");
                        } else {
                            adBreakData.put("adposition", "mid");
                        }
                    } else {
                        adBreakData = null;
                    }
                }
            }
        }

        AdTracker tracker = this.adTracker;
        // Acts only as a null check on the tracker.
        tracker.getClass();
        AdEvent.AdEventType type = event.getType();
        Ad ad = event.getAd();
        // Stored before dispatch so the tracker callbacks below use this event's content progress.
        tracker.contentProgress = contentProgress;

        // cases are AdEventType ordinals
        switch (type.ordinal()) {
            // Progress comes from the stream manager, and only while the tracker marks playback
            // active.
            case 21:
                if (tracker.playing) {
                    AdProgressInfo progressInfo = manager.getAdProgressInfo();
                    tracker.trackProgress(progressInfo.getCurrentTime(), progressInfo.getDuration());
                }
                break;
            case 3:
                tracker.callbacks.onAdCompleted(tracker.buildEventData(ad, null));
                break;
            case 2:
                tracker.callbacks.onAdClicked(tracker.buildEventData(ad, null));
                break;
            case 14:
                tracker.callbacks.onAdSkipped(tracker.buildEventData(ad, null));
                break;
            // Starting an ad is reported both as started and as resumed.
            case 15:
                tracker.trackAdStarted(ad);
                tracker.trackAdResumed(ad);
                break;
            // The playing flag is updated before the pause or resume callback runs.
            case 11:
                tracker.playing = false;
                tracker.trackAdPaused(ad);
                break;
            case 12:
                tracker.playing = true;
                tracker.trackAdResumed(ad);
                break;
            // Only the break start and end callbacks receive the adBreakData computed above.
            case 23:
                tracker.callbacks.onAdBreakStarted(tracker.buildEventData(ad, adBreakData));
                break;
            case 24:
                tracker.callbacks.onAdBreakEnded(tracker.buildEventData(ad, adBreakData));
                break;
            default:
                break;
        }

        // Rebuilds the player's cue list from the stream manager. The cast below requires the sink
        // to be an ActivePlayerHolder.
        if (event.getType() == AdEvent.AdEventType.CUEPOINTS_CHANGED) {
            AdsEventDispatcher sink = this.cuePointsSink;
            if (sink != null) {
                List<CuePoint> cuePoints = this.streamManager.getCuePoints();
                if (cuePoints != null) {
                    ArrayList<AdCue> cues = new ArrayList<>();

                    for (int index = 0; index < cuePoints.size(); ++index) {
                        CuePoint point = cuePoints.get(index);
                        boolean atStart;
                        // Cues starting at exactly 0 are skipped. For example, starts of 0, 300.5
                        // and 900 produce cues labelled 300.5 and 900.0.
                        if (point.getStartTime() == 0.0D) {
                            atStart = true;
                        } else {
                            atStart = false;
                        }

                        if (!atStart) {
                            double startTime = point.getStartTime();
                            cues.add(new AdCue(String.valueOf(startTime), null, "Advertisement", ""));
                        }
                    }

                    ((ActivePlayerHolder) sink).setCues(cues);
                }
            }
        }
    }

    /**
     * Listeners are attached before init is called, so callbacks raised from init already have
     * this adapter as receiver.
     */
    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        this.streamManager = event.getStreamManager();
        this.streamManager.addAdErrorListener(this);
        this.streamManager.addAdEventListener(this);
        this.streamManager.init();
    }

    public interface AdPlaybackCallback {
    }

    /**
     * Minimal AdEvent for synthetic pause and resume. It holds only the type and returns no ad
     * data.
     */
    private final class AdEventWrapper implements AdEvent {
        private final ImaDaiAdapter adapter;
        private final AdEventType type;

        AdEventWrapper(ImaDaiAdapter adapter, AdEvent.AdEventType adEventType) {
            this.adapter = adapter;
            this.type = adEventType;
        }

        @Override
        public Ad getAd() {
            // Looks up the current ad on every call, so streamManager must be non-null or this
            // throws NullPointerException.
            return this.adapter.streamManager.getCurrentAd();
        }

        @Override
        public Map<String, String> getAdData() {
            return null;
        }

        @Override
        public AdEvent.AdEventType getType() {
            return this.type;
        }
    }
}
