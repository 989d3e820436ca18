/*
 * Drives the Up Next overlay for the related feed. attach subscribes to playlist, viewable,
 * fullscreen and play events and to the feed controller, and seeds the observable fields for the
 * playlist, current index, overlay and countdown; detach undoes the subscriptions. When onPause
 * finds a feed with items, the feed's onComplete value decides whether a countdown starts,
 * playback jumps straight to item 0, or the overlay is only shown. countdownTask ticks once a
 * second on the main handler, updating titleLive until it reaches zero and advances.
 * updateVisibility ties the overlay to playback, pausing on show and possibly resuming on hide.
 */
package app.cast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.client.ContextHolder;

import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.StatusEventDispatcher;
import app.events.ToggleEventDispatcher;

import app.player.PlaybackStateTracker;
import app.player.WebPlayerController;
import app.player.bridge.PlaybackController;
import app.player.bridge.PlayerEventListener;

import com.google.android.gms.internal.ads.a31;
import com.quatera.appmobile.R;

import app.config.PlaybackInfo;
import app.config.PlayerConfig;

import controls.Suppressible;

import events.AdBreakEvent;
import events.FullscreenCommand;
import events.OverlayChangedEvent;
import events.PlaylistLoadedEvent;

import serialization.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import listeners.JoinListener;
import listeners.PauseListener;
import listeners.QueryListener;
import listeners.ResetListener;
import listeners.ResultListener;
import listeners.SelectListener;

import org.json.JSONException;
import org.json.JSONObject;

import playback.PlayerContextHolder;

import player.events.FullscreenEvent;
import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.ViewableEvent;

import player.json.PlaylistItemJsonConverter;

import app.playlist.PlaylistItem;

import related.FeedEventLogger;
import related.RelatedPlaylistController;

/**
 * Presenter for the "Up Next" overlay and auto-advance countdown.
 * Manages related playlist overlays, countdown timers, and autoplay transitions.
 */
public final class NextUpPresenter extends BaseControlsPresenter implements JoinListener, ResetListener, PauseListener, ResultListener, SelectListener, QueryListener, RelatedPlaylistController.PlaylistListener {
    /**
     * Player state recorded when the overlay is shown; on hide, play() is called only if this was
     * 3. attach sets it to 1.
     */
    public int previousState;
    public String nextUpLabel;
    public PlayerContextHolder adController;
    public String countdownFormat;
    /**
     * Seconds left in the countdown. show() formats it into the title, and playItemAt passes it on
     * with the loaded item.
     */
    public int remainingSeconds = 0;
    public boolean overlayShown = false;
    public RelatedPlaylistController feedController;
    /**
     * Suppressible members that updateVisibility switches all together through
     * JsonHelper.setSuppressedAll.
     */
    public final List<Suppressible> listeners;
    public PlaybackStateTracker playerState;
    /**
     * Null until onPause first runs; while it is null, a visible overlay suppresses the listeners.
     */
    public Boolean autoAdvanceEnabled = null;
    public ContextHolder contextHolder;
    public final PlayerEventListener playerController;
    public ToggleEventDispatcher viewableBus;
    public FileEventDispatcher playlistBus;
    public ErrorEventDispatcher playBus;
    public StatusEventDispatcher fullscreenBus;
    public WebPlayerController playerSettings;
    public final Handler uiHandler;
    /**
     * Example: remainingSeconds 3 with an immediate first run shows 3, 2 and 1 one second apart.
     * The fourth run, at zero, sends analytics, advances to item 0 and cancels. Each run reposts
     * itself, so pending callbacks must be removed before a restart, or two chains would tick.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public final void run() {
            NextUpPresenter presenter = NextUpPresenter.this;
            if (presenter.remainingSeconds > 0) {
                presenter.show();
                presenter.remainingSeconds--;
                presenter.uiHandler.postDelayed(this, 1000L);
                return;
            }
            // A missing autoplayTimer is reported as 0, which sendAutoAdvanceAnalytics labels
            // nextup.
            Integer num = presenter.feedController.relatedFeed.autoplayTimer;
            presenter.sendAutoAdvanceAnalytics(num != null ? num.intValue() : 0);
            presenter.advanceTo(0);
            presenter.cancelCountdown();
        }
    };

    /**
     * Replaced with a fresh list on each attach and passed to every feed log call.
     */
    public ArrayList shownItems = new ArrayList<>();
    public final androidx.lifecycle.q_2<List<PlaylistItem>> playlistLive = new androidx.lifecycle.q_2<>();
    public final androidx.lifecycle.q_2<List<PlaylistItem>> nextUpItemsLive = new androidx.lifecycle.q_2<>();
    public final androidx.lifecycle.q_2<Integer> currentIndexLive = new androidx.lifecycle.q_2<>();
    public int countdownDuration = 0;
    public final androidx.lifecycle.q_2<Boolean> overlayVisibleLive = new androidx.lifecycle.q_2<>();
    public final androidx.lifecycle.q_2<Boolean> playlistCompleteLive = new androidx.lifecycle.q_2<>();
    public final androidx.lifecycle.q_2<Boolean> countdownActiveLive = new androidx.lifecycle.q_2<>();
    public final androidx.lifecycle.q_2<String> titleLive = new androidx.lifecycle.q_2<>();
    public final androidx.lifecycle.q_2<String> subtitleLive = new androidx.lifecycle.q_2<>();
    public final androidx.lifecycle.q_2<Boolean> autoplayLive = new androidx.lifecycle.q_2<>(
            Boolean.FALSE
    );

    public NextUpPresenter(ContextHolder contextHolder, SeekEventDispatcher controls, FileEventDispatcher playlistBus, ToggleEventDispatcher viewableBus, ErrorEventDispatcher playBus, StatusEventDispatcher fullscreenBus, WebPlayerController playerSettings, PlayerContextHolder adController, PlaybackStateTracker playerState, ArrayList listeners, RelatedPlaylistController feedController, PlayerEventListener playerController) {
        super(controls);
        this.contextHolder = contextHolder;
        this.playlistBus = playlistBus;
        this.viewableBus = viewableBus;
        this.playBus = playBus;
        this.fullscreenBus = fullscreenBus;
        this.playerSettings = playerSettings;
        this.adController = adController;
        this.playerState = playerState;
        this.listeners = listeners;
        this.feedController = feedController;
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.playerController = playerController;
    }

    @Override
    public final void attach(PlayerConfig config) {
        super.attach(config);
        Context context = (Context) this.contextHolder.context;
        // The label and the countdown format are re-read from resources on every attach.
        this.nextUpLabel = context.getString(R.string.jwplayer_next_up);
        this.countdownFormat = ((Context) this.contextHolder.context).getString(R.string.jwplayer_next_up_countdown);
        this.previousState = 1;
        this.overlayVisibleLive.k(Boolean.FALSE);
        this.countdownActiveLive.k(Boolean.FALSE);
        this.feedController.listeners.add(this);
        this.playlistBus.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistBus.addListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.playlistBus.addListener(PlaylistEvent.PLAYLIST, this);
        this.viewableBus.addListener(ViewableEvent.VIEWABLE, this);
        this.fullscreenBus.addListener(FullscreenEvent.FULLSCREEN, this);
        this.playBus.addListener(PlaybackEvent.PLAY, this);
        // An empty or missing playlist leaves playlistLive null and currentIndexLive -1. Otherwise
        // the index is config.playlistIndex, or 0 when that is null. Example: three items and no
        // index give 0.
        List list = config.playlist;
        if (list == null || list.size() <= 0) {
            this.playlistLive.k(null);
        } else {
            this.playlistLive.k(list);
        }
        if (list == null || list.size() <= 0) {
            this.currentIndexLive.k(-1);
        } else {
            Integer startIndex = config.playlistIndex;
            int startIndexValue = startIndex != null ? startIndex.intValue() : 0;
            this.currentIndexLive.k(startIndexValue);
        }
        this.shownItems = new ArrayList();
        this.subtitleLive.k("");
        this.autoplayLive.k(Boolean.FALSE);
    }

    @Override
    public final void detach() {
        super.detach();
        this.feedController.listeners.remove(this);
        this.playlistBus.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistBus.removeListener(PlaylistEvent.PLAYLIST, this);
        this.playlistBus.removeListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.viewableBus.removeListener(ViewableEvent.VIEWABLE, this);
        this.fullscreenBus.removeListener(FullscreenEvent.FULLSCREEN, this);
        this.playBus.removeListener(PlaybackEvent.PLAY, this);
        // Empties the held next-up list in place rather than replacing it, so any holder of the
        // same list object sees it empty.
        androidx.lifecycle.q_2 items = this.nextUpItemsLive;
        if (items.d() != null) {
            ((List) items.d()).clear();
        }
    }

    @Override
    public final void release() {
        super.release();
        this.playlistBus = null;
        this.viewableBus = null;
        this.playBus = null;
        this.fullscreenBus = null;
        this.playerSettings = null;
        this.feedController = null;
        this.playerState = null;
        this.adController = null;
        this.contextHolder = null;
        // Runs after super.release, whose detach has already unsubscribed, and stops a countdown
        // still pending on the main handler.
        this.uiHandler.removeCallbacks(this.countdownTask);
    }

    @Override
    public final void updateVisibility(Boolean visible) {
        // Base attach calls this before this class's attach sets playlistLive, so at that point it
        // sees whatever playlist was held before.
        Object currentPlaylist = this.playlistLive.d();
        List list = this.listeners;
        if (currentPlaylist != null) {
            if (visible == null) {
                visible = false;
            }
            boolean isVisible = visible.booleanValue();
            super.updateVisibility(isVisible);
            // Listeners are suppressed only while the overlay is shown and autoAdvanceEnabled is
            // null or FALSE. With TRUE they are never suppressed, and hiding always unsuppresses
            // them.
            boolean suppress = isVisible;
            Boolean autoAdvance = this.autoAdvanceEnabled;
            if (autoAdvance != null) {
                if (autoAdvance.booleanValue() || !isVisible) {
                    suppress = false;
                }
            }
            JsonHelper.setSuppressedAll(list, suppress);
            PlayerEventListener playerEventListener = this.playerController;
            // Showing pauses playback and remembers the state. Hiding calls play() only when that
            // remembered state was 3 and the current state is not 3; from any other remembered
            // state the player stays paused.
            if (isVisible) {
                this.previousState = ((PlaybackStateTracker) this.playerState).state;
                ((PlaybackController) playerEventListener).pause();
                return;
            } else {
                int state = this.previousState;
                if (state != 3 || ((PlaybackStateTracker) this.playerState).state == 3) {
                    return;
                }
                ((PlaybackController) playerEventListener).play();
                return;
            }
        }
        // Without a playlist the overlay is forced hidden and every listener is unsuppressed,
        // whatever was asked.
        super.updateVisibility(Boolean.FALSE);
        JsonHelper.setSuppressedAll(list, false);
    }

    /**
     * index must be valid for nextUpItemsLive. Logs the click, hides the overlay, then loads the
     * item, passing remainingSeconds as it stands at the moment of the click.
     */
    public final void playItemAt(int index) {
        PlaylistItem playlistItem = this.nextUpItemsLive.d().get(index);
        this.feedController.logFeedClick("overlay", 0, this.shownItems, playlistItem, this.overlayShown);
        playAndHideNextUp("play");
        ((PlaybackController) this.playerController).loadPlaylistItem(playlistItem, index, this.remainingSeconds);
    }

    /**
     * Hides and logs only when the overlay is currently shown, so repeated calls log once.
     */
    public final void playAndHideNextUp(String reason) {
        if (((Boolean) this.visibleLive.d()).booleanValue()) {
            updateVisibility(Boolean.FALSE);
            this.feedController.logFeedVisibility(reason, false);
        }
    }

    /**
     * Shows the overlay only if it is hidden, but logs visibility and feed-shown on every call.
     */
    public final void showNextUpOverlay(String visibilityReason, String feedShownReason) {
        if (!((Boolean) this.visibleLive.d()).booleanValue()) {
            updateVisibility(Boolean.TRUE);
        }
        this.feedController.logFeedVisibility(visibilityReason, true);
        this.feedController.logFeedShown(feedShownReason, "overlay", 0, this.shownItems, this.overlayShown, this.remainingSeconds);
    }

    /**
     * A countdown of 0 is reported with ui nextup, any other value with overlay. If a put fails,
     * the trace is printed and the payload is still sent with the keys added so far. The
     * feedShownId key holds controller.feedShownId, while controller.currentUrl goes to
     * buildPlayJson.
     */
    public final void sendAutoAdvanceAnalytics(int countdown) {
        String str;
        if (countdown == 0) {
            str = "nextup";
        } else {
            str = "overlay";
        }
        RelatedPlaylistController controller = this.feedController;
        FeedEventLogger playerLogger = controller.eventLogger;
        String relatedFeed = controller.mode;
        List relatedItems = controller.relatedItems;
        PlaylistItem relatedFeedItem = controller.currentRelatedItem;
        JSONObject relatedFeedData = controller.feedData;
        String feedShownId = controller.currentUrl;
        String feedShownMediaId = controller.feedShownId;
        org.json.JSONObject payload = new org.json.JSONObject();
        PlaylistItemJsonConverter converter = JsonHelper.getPlaylistItemConverter();
        try {
            payload.put("mode", relatedFeed);
            payload.put("feedData", relatedFeedData);
            payload.put("feedShownId", feedShownMediaId);
            payload.put("itemsShown", converter.toJsonArray(relatedItems));
            payload.put("ui", str);
            // target is added only when a current related item exists.
            if (relatedFeedItem != null) {
                payload.put("target", converter.toJson(relatedFeedItem));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        playerLogger.player.triggerRelatedPlugin("feedAutoAdvance", FeedEventLogger.buildPlayJson(payload, feedShownId));
    }

    @Override
    public final void onResult(AdBreakEvent event) {
        // Moves to the event's index and resets the overlay: it is hidden, the title goes back to
        // the Up Next label, and the countdown stops.
        this.currentIndexLive.k(event.index);
        updateVisibility(Boolean.FALSE);
        this.titleLive.k(this.nextUpLabel);
        cancelCountdown();
    }

    public final void cancelCountdown() {
        this.countdownActiveLive.k(Boolean.FALSE);
        this.uiHandler.removeCallbacks(this.countdownTask);
        // The title is reset only when a related feed is present.
        if (this.feedController.relatedFeed != null) {
            this.titleLive.k(this.nextUpLabel);
        }
    }

    public final void onItemSelected(int index) {
        androidx.lifecycle.q_2 items = this.nextUpItemsLive;
        // Returns without action when no items are held or index is at or past the end.
        if (items.d() == null || index >= ((List) items.d()).size()) {
            return;
        }
        // When the overlay flag is off, asks the feed controller to show its related items before
        // playing the chosen one.
        if (!((Boolean) this.overlayVisibleLive.d()).booleanValue()) {
            RelatedPlaylistController controller = this.feedController;
            controller.showPlaylist(controller.relatedItems);
        }
        playItemAt(index);
    }

    @Override
    public final void onSelect(PlaylistLoadedEvent event) {
        // A new playlist resets the overlay flag and clears the subtitle.
        this.overlayVisibleLive.k(Boolean.FALSE);
        this.subtitleLive.k("");
        this.playlistLive.k(event.playlist);
    }

    public final void advanceTo(int index) {
        // Without the overlay, index goes to adController.playItem; with it, index refers to
        // nextUpItemsLive through playItemAt.
        if (!((Boolean) this.overlayVisibleLive.d()).booleanValue()) {
            this.adController.playItem(index);
            playAndHideNextUp("play");
        } else {
            playItemAt(index);
        }
    }

    @Override
    public final void onCurrentItemChanged(androidx.appcompat.widget.m_2 event) {
        this.subtitleLive.k(((PlaylistItem) event.a).title);
    }

    @Override
    public final void onReset() {
        playAndHideNextUp("interaction");
    }

    @Override
    public final void onItemsChanged(a31 snapshot) {
        this.nextUpItemsLive.k((List) snapshot.b);
    }

    public final void show() {
        String str = this.countdownFormat;
        int seconds = this.remainingSeconds;
        // Without remaining seconds, the unformatted countdownFormat string becomes the title.
        // Example: 5 seconds gives String.format(countdownFormat, 5).
        if (seconds > 0) {
            str = String.format(str, Integer.valueOf(seconds));
        }
        this.titleLive.k(str);
    }

    @Override
    public final void onJoin(FullscreenCommand event) {
        this.playlistCompleteLive.k(event.fullscreen);
    }

    @Override
    public final void onItemsUpdated(a31 snapshot) {
        // Turns the overlay and autoplay flags on. A null item list keeps the previous items and
        // index.
        this.overlayVisibleLive.k(Boolean.TRUE);
        this.autoplayLive.k(Boolean.TRUE);
        List<PlaylistItem> items = (List) snapshot.b;
        if (items != null) {
            this.nextUpItemsLive.k(items);
            this.currentIndexLive.k(0);
        }
        PlaybackInfo relatedFeed = this.feedController.relatedFeed;
        // countdownDuration changes only when the feed has an autoplayTimer.
        if (relatedFeed != null && relatedFeed.autoplayTimer != null) {
            this.countdownDuration = relatedFeed.autoplayTimer;
        }
    }

    @Override
    public final void onQuery(OverlayChangedEvent event) {
        this.overlayShown = event.viewable;
    }

    @Override
    public final void onPause() {
        PlaybackInfo relatedFeed = this.feedController.relatedFeed;
        boolean active = true;
        androidx.lifecycle.q_2 items = this.nextUpItemsLive;
        // Nothing happens without a related feed and at least one next-up item.
        boolean hasItems = (items.d() == null || ((List) items.d()).size() <= 0) ? false : true;
        if (relatedFeed == null || !hasItems) {
            return;
        }
        this.overlayVisibleLive.k(Boolean.TRUE);
        this.currentIndexLive.k(0);
        // A missing onComplete counts as none.
        String behavior = relatedFeed.onComplete;
        if (behavior == null) {
            behavior = "none";
        }
        // onComplete decides the path. autoplay counts down for autoplayTimer seconds, then
        // advances. none gives a countdown of 0, so the immediate task run advances at once. show
        // skips the countdown and only shows the overlay. Any other value only sets the overlay
        // flag and the index.
        boolean isAutoplay = behavior.equals("autoplay");
        boolean showAutoplay = isAutoplay || behavior.equals("none");
        this.autoplayLive.k(showAutoplay);
        this.autoAdvanceEnabled = Boolean.valueOf(behavior.equals("autoplay") || behavior.equals("show"));
        if (showAutoplay) {
            // autoplayTimer is unboxed directly here, so this path expects the feed to always
            // provide a value.
            if (relatedFeed.autoplayTimer.intValue() > 0) {
                int countdown;
                if (this.autoAdvanceEnabled.booleanValue()) {
                    countdown = relatedFeed.autoplayTimer.intValue();
                } else {
                    countdown = 0;
                }
                this.countdownDuration = countdown;
                this.remainingSeconds = countdown;
                if (this.remainingSeconds <= 0) {
                    active = false;
                }
                this.countdownActiveLive.k(Boolean.valueOf(active));
                show();
                // Drops any pending tick before the immediate run, so only one chain of one-second
                // ticks is active.
                this.uiHandler.removeCallbacks(this.countdownTask);
                this.countdownTask.run();
            } else {
                // A timer of zero or less advances to item 0 at once. autoAdvanceEnabled is
                // cleared so the overlay is not shown afterwards.
                this.autoAdvanceEnabled = Boolean.FALSE;
                sendAutoAdvanceAnalytics(relatedFeed.autoplayTimer);
                advanceTo(0);
            }
        }
        // True here only for autoplay with a positive timer, where the countdown is already
        // running, or for show.
        if (this.autoAdvanceEnabled.booleanValue()) {
            showNextUpOverlay("complete", "complete");
        }
    }
}
