/*
 * Decides when a next-up card for the following playlist item is shown and what image, title and
 * remaining seconds it carries. onResult picks the candidate item from the loaded playlist,
 * falling back to the list received in onItemsUpdated, and registers for time events. onMenu
 * receives duration and position and feeds them to updateNextUpTime. That method compares the
 * position with a threshold in seconds or percent and calls updateVisibility when the result
 * differs from the current shown value. Flags for suppression, ad breaks and a pending page change
 * block showing, and the handlers that clear them re-run the check with the last stored position.
 */
package app.cast;

import events.AdBreakEndEvent;
import events.AdBreakEvent;
import events.AdBreakStartEvent;
import events.ContentTimeInfo;
import events.OverlayChangedEvent;
import events.PlayerErrorEvent;
import events.PlaylistLoadedEvent;
import events.SeekOffsetCommand;

import controls.Suppressible;

import listeners.ActionListener;
import listeners.ArticleSelectionListener;
import listeners.MenuListener;
import listeners.PageChangeListener;
import listeners.QueryListener;
import listeners.ResultListener;
import listeners.SelectListener;
import listeners.UpdateItemListener;

import com.google.android.gms.internal.ads.a31;

import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.ToggleEventDispatcher;
import app.events.TrackEventDispatcher2;
import app.player.bridge.PlayerEventListener;

import app.config.PlayerConfig;

import playback.PlayerContextHolder;

import app.playlist.PlaylistItem;

import player.events.AdEvent2;
import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.SeekEvent;
import player.events.ViewableEvent;

import related.RelatedPlaylistController;

import java.util.ArrayList;
import java.util.List;

public final class NextUpViewModel extends BaseControlsPresenter implements ArticleSelectionListener, PageChangeListener, UpdateItemListener, ResultListener, SelectListener, ActionListener, MenuListener, QueryListener, Suppressible, RelatedPlaylistController.ItemListener {
    public final androidx.lifecycle.q_2<String> imageUrl;
    public final androidx.lifecycle.q_2<String> title;
    public final androidx.lifecycle.q_2<Integer> remainingLive;
    /**
     * playlistItems is set only by onSelect. onResult reads its size and items, so a playlist
     * event must arrive before the first item event.
     */
    public FileEventDispatcher playlistEvents;
    public List<PlaylistItem> playlistItems;
    public TrackEventDispatcher2 seekEvents;
    public ToggleEventDispatcher viewableEvents;
    public RelatedPlaylistController relatedController;
    /**
     * Candidate for the card. While it is null, updateNextUpTime does nothing.
     */
    public PlaylistItem nextItem;
    /**
     * Index of the candidate in whichever list is active: the playing item's index plus one, or 0
     * after an updated list arrives.
     */
    public int currentIndex;
    public PlayerEventListener playbackEvents;
    public ErrorEventDispatcher errorEvents;
    public PlayerEventDispatcher adEvents;
    public PlayerContextHolder contextHolder;
    public boolean adBreakActive;
    public int remainingTime;
    /**
     * Starts empty and is replaced in onItemsUpdated. It serves as a fallback when the playlist
     * has no next item, and getNextUpItems reads it while usingUpdatedItems is true.
     */
    public List<PlaylistItem> updatedItems;
    /**
     * While true, updateNextUpTime never asks for the card to show. onPageChanged sets it and
     * onArticleSelected clears it.
     */
    public boolean pendingPageChange;
    /**
     * A positive value counts seconds from the start; zero or negative is an offset from the end.
     * It is overwritten by the percent computation whenever thresholdPercent is nonzero.
     */
    public int thresholdSeconds;
    public int thresholdPercent;
    public boolean suppressed;
    /**
     * Both are -1.0 until onMenu runs. A negative duration skips the threshold test, so the card
     * cannot be asked to show before the first time update.
     */
    public double duration;
    public double currentTime;
    public boolean overlayShown;
    /**
     * True after onItemsUpdated, and false again after attach or a new playlist. It selects the
     * list in getNextUpItems and gates feed logging.
     */
    public boolean usingUpdatedItems;
    /** Set when the viewer closes the next-up card; the card then shows its fixed text. */
    public boolean dismissed;

    public NextUpViewModel(SeekEventDispatcher statusDispatcher, FileEventDispatcher playlistDispatcher, TrackEventDispatcher2 seekDispatcher, ToggleEventDispatcher viewableDispatcher, PlayerEventDispatcher adDispatcher, PlayerContextHolder contextHolder, RelatedPlaylistController relatedController, PlayerEventListener viewModelListener, ErrorEventDispatcher errorDispatcher) {
        super(statusDispatcher);
        this.updatedItems = new ArrayList<>();
        this.duration = -1.0;
        this.currentTime = -1.0;
        this.overlayShown = false;
        this.usingUpdatedItems = false;
        this.playlistEvents = playlistDispatcher;
        this.seekEvents = seekDispatcher;
        this.viewableEvents = viewableDispatcher;
        this.adEvents = adDispatcher;
        this.contextHolder = contextHolder;
        this.relatedController = relatedController;
        this.playbackEvents = viewModelListener;
        this.imageUrl = new androidx.lifecycle.q_2<>();
        this.title = new androidx.lifecycle.q_2<>();
        this.remainingLive = new androidx.lifecycle.q_2<>();
        this.errorEvents = errorDispatcher;
    }

    @Override
    public final void attach(PlayerConfig config) {
        super.attach(config);
        this.usingUpdatedItems = false;
        final RelatedPlaylistController controller = this.relatedController;
        controller.getClass();
        controller.listeners.add(this);
        // Defaults are a -10 second threshold, meaning ten seconds before the end, and no percent
        // threshold.
        Integer seconds = config.nextUpOffset;
        int value;
        if (seconds != null) {
            value = seconds.intValue();
        } else {
            value = -10;
        }
        this.thresholdSeconds = value;
        Integer percent = config.nextUpOffsetInPercent;
        if (percent != null) {
            value = percent.intValue();
        } else {
            value = 0;
        }
        this.thresholdPercent = value;
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST, this);
        this.playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.errorEvents.addListener(PlaybackEvent.ERROR, this);
        this.seekEvents.addListener(SeekEvent.SEEK, this);
        this.viewableEvents.addListener(ViewableEvent.VIEWABLE, this);
        this.adEvents.addListener(AdEvent2.AD_BREAK_START, this);
        this.adEvents.addListener(AdEvent2.AD_BREAK_END, this);
    }

    @Override
    public final void detach() {
        super.detach();
        this.relatedController.listeners.remove(this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.seekEvents.removeListener(SeekEvent.SEEK, this);
        this.seekEvents.removeListener(SeekEvent.TIME, this);
        this.viewableEvents.removeListener(ViewableEvent.VIEWABLE, this);
        this.errorEvents.removeListener(PlaybackEvent.ERROR, this);
        this.adEvents.removeListener(AdEvent2.AD_BREAK_START, this);
        this.adEvents.removeListener(AdEvent2.AD_BREAK_END, this);
    }

    @Override
    public final void release() {
        super.release();
        this.playlistEvents = null;
        this.seekEvents = null;
        this.viewableEvents = null;
        this.contextHolder = null;
        this.relatedController = null;
        this.playbackEvents = null;
        this.errorEvents = null;
        this.adEvents = null;
    }

    /**
     * Example with the defaults: duration 120 and time 110 gives 110 >= -10 + 120, so the
     * threshold is crossed and remainingTime is 10. With thresholdPercent 90, the seconds become
     * 120 * 90 / 100 = 108, counted from the start.
     */
    public final void updateNextUpTime(double time) {
        boolean overThreshold = false;
        boolean onOff;
        if (this.nextItem != null && !this.adBreakActive) {
            double totalDuration = this.duration;
            if (!(totalDuration < 0.0)) {
                int percent = this.thresholdPercent;
                if (percent != 0) {
                    this.thresholdSeconds = (((int) totalDuration) * percent) / 100;
                }
                int seconds = this.thresholdSeconds;
                // A positive threshold counts from the start, otherwise from the end
                if (seconds > 0) {
                    if ( time >= seconds )
                        overThreshold = true;
                } else {
                    if ( time >= seconds + totalDuration )
                        overThreshold = true;
                }
            }
            // Computed even when the threshold test was skipped. The cast truncates, so 120 -
            // 110.4 gives 9.
            this.remainingTime = (int) (totalDuration - time);
            boolean hasOverThreshold = overThreshold;
            if (!this.suppressed) {
                onOff = this.visibleLive.d();
                // Acts only on a change. The crossing result is compared with the value read from
                // visibleLive, so repeated time updates on the same side of the threshold do
                // nothing.
                if (hasOverThreshold != onOff) {
                    // Even after a crossing, the flag passed is false when no whole second remains
                    // or a page change is pending.
                    this.updateVisibility(hasOverThreshold && this.remainingTime != 0 && !pendingPageChange);
                    // The feed is logged only when the threshold is crossed upward while
                    // usingUpdatedItems is true.
                    if (!hasOverThreshold || !this.usingUpdatedItems) {
                        return;
                    }
                    this.relatedController.logFeedShown("time", "nextup", this.currentIndex, this.getNextUpItems(), overlayShown, this.remainingTime);
                }
            }
        }
    }

    /**
     * Returns a one-element view of the active list at currentIndex. subList throws
     * IndexOutOfBoundsException if currentIndex is not below that list's size.
     */
    public final List<PlaylistItem> getNextUpItems() {
        if (this.usingUpdatedItems) {
            return this.updatedItems.subList(this.currentIndex, this.currentIndex + 1);
        }
        return this.playlistItems.subList(this.currentIndex, this.currentIndex + 1);
    }

    @Override
    public final void onResult(AdBreakEvent update) {
        this.relatedController.getClass();
        // The TIME registration is made here rather than in attach. Removing it first keeps a
        // repeated item event from adding it a second time, and detach removes it.
        this.seekEvents.removeListener(SeekEvent.TIME, this);
        this.seekEvents.addListener(SeekEvent.TIME, this);
        this.updateVisibility(false);
        // Example: item index 2 in a three-item playlist gives currentIndex 3, equal to the size,
        // so there is no playlist candidate and the updated list is tried at index 3 instead.
        this.currentIndex = update.index + 1;
        boolean hasPlaylist;
        if (this.currentIndex == this.playlistItems.size()) {
            hasPlaylist = false;
        } else {
            hasPlaylist = true;
        }
        PlaylistItem playlistItem = null;
        if (hasPlaylist) {
            playlistItem = this.playlistItems.get(this.currentIndex);
        }
        this.nextItem = playlistItem;
        if (this.nextItem == null && this.updatedItems.size() > 0) {
            if (this.currentIndex >= this.updatedItems.size()) {
                playlistItem = null;
            } else {
                playlistItem = this.updatedItems.get(this.currentIndex);
            }
            this.nextItem = playlistItem;
        }
        PlaylistItem temp1 = this.nextItem;
        String str;
        if (temp1 == null) {
            str = null;
        } else {
            str = temp1.image;
        }
        // With no candidate, both holders receive null.
        this.imageUrl.k(str);
        PlaylistItem temp2 = this.nextItem;
        String str2;
        if (temp2 == null) {
            str2 = null;
        } else {
            str2 = temp2.title;
        }
        this.title.k(str2);
    }

    @Override
    public final void onSelect(PlaylistLoadedEvent event) {
        // A new playlist switches the source back from any updated list.
        this.usingUpdatedItems = false;
        this.playlistItems = event.playlist;
    }

    /**
     * The item is taken from the result's a field. A null item passes null for both image and
     * title.
     */
    @Override
    public final void onCurrentItemChanged(androidx.appcompat.widget.m_2 result) {
        String str;
        PlaylistItem playlistItem = (PlaylistItem)result.a;
        if (playlistItem == null) {
            str = null;
        } else {
            str = playlistItem.image;
        }
        this.imageUrl.k(str);
        PlaylistItem temp;
        if (playlistItem == null) {
            temp = null;
        } else {
            temp = playlistItem;
        }
        this.title.k(temp != null ? temp.title : null);
    }

    /**
     * Lifting suppression re-runs the check with the last stored position, which is -1.0 before
     * any time update.
     */
    @Override
    public final void setSuppressed(boolean suppress) {
        this.suppressed = suppress;
        if (suppress) {
            this.updateVisibility(false);
        } else {
            this.updateNextUpTime(this.currentTime);
        }
    }

    @Override
    public final void onAction(SeekOffsetCommand seekOffsetCommand) {
        this.updateVisibility(false);
    }

    @Override
    public final void onPageChanged(AdBreakStartEvent bindingCast$sourceRate) {
        this.pendingPageChange = true;
        this.updateVisibility(false);
    }

    /**
     * Example: duration 60.0 at position 59.5 gives (int) 0.5 = 0, so the count passed is 0 and
     * the card is hidden.
     */
    @Override
    public final void onMenu(ContentTimeInfo bindingCast$sourceStyle) {
        this.duration = bindingCast$sourceStyle.duration;
        double time = this.currentTime = bindingCast$sourceStyle.position;
        this.updateNextUpTime(time);
        int offset = (int) (this.duration - time);
        this.remainingLive.k(offset);
        if (offset == 0) {
            this.updateVisibility(false);
        }
    }

    @Override
    public final void onItemsUpdated(a31 relatedContentUpdateEvent) {
        // The list is taken from the event's b field. An empty list still sets usingUpdatedItems
        // but keeps the old index and candidate.
        this.usingUpdatedItems = true;
        this.updatedItems = (List) relatedContentUpdateEvent.b;
        if (this.updatedItems.size() > 0) {
            this.currentIndex = 0;
            this.nextItem = this.updatedItems.get(0);
        }
    }

    @Override
    public final void onQuery(OverlayChangedEvent overlayChanged$overlayActiveChanged) {
        // Stored only so it can be passed into the feed log in updateNextUpTime.
        this.overlayShown = overlayChanged$overlayActiveChanged.viewable;
    }

    @Override
    public final void onUpdateItem(PlayerErrorEvent playerErrorEvent) {
        // Hides only when the value read from visibleLive is true. The cast unboxes it, so that
        // value must not be null.
        if ((Boolean)this.visibleLive.d()) {
            this.updateVisibility(false);
        }
    }

    @Override
    public final void onArticleSelected(AdBreakEndEvent bindingCast$sourceItem) {
        // Clearing the page-change block re-evaluates at the last stored position, so the card can
        // reappear without waiting for the next time update.
        this.pendingPageChange = false;
        this.updateNextUpTime(this.currentTime);
    }
}
