/*
 * Keeps three observable flags in step with ad-break events: whether content is active, whether
 * the overlay is visible, and whether an ad break is pending. The constructor gives the flags
 * their starting values and subscribes this object to five events across three dispatchers.
 * release() drops exactly those subscriptions. The ad-break start and end callbacks flip all three
 * flags together, while the remaining callbacks touch only the overlay or the pending flag.
 */
package app.cast;

import androidx.lifecycle.q_2;

import bus.EventBus;

import listeners.ResetListener;
import listeners.ResultListener;

import app.events.FileEventDispatcher;
import app.events.ErrorEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;

import player.events.AdEvent2;
import player.events.PlaybackEvent;
import player.events.PlaylistEvent;

import events.AdBreakEndEvent;
import events.AdBreakEvent;
import events.AdBreakStartEvent;

public final class AdStateModel extends BaseControlsPresenter implements listeners.ArticleSelectionListener, listeners.PageChangeListener, listeners.RefreshedListener, ResetListener, ResultListener {
    public final q_2<Boolean> isContentActive;
    public final q_2<Boolean> isOverlayVisible;

    public final q_2<Boolean> isAdBreakPending;

    public final EventBus eventBus;
    public PlayerEventDispatcher adEvents;
    public final FileEventDispatcher playlistEvents;
    public final ErrorEventDispatcher playbackEvents;

    public AdStateModel(SeekEventDispatcher seekEventDispatcher, EventBus eventBus, FileEventDispatcher fileEventDispatcher, PlayerEventDispatcher playerEventDispatcher, ErrorEventDispatcher errorEventDispatcher) {
        super(seekEventDispatcher);
        this.eventBus = eventBus;
        playlistEvents = fileEventDispatcher;
        adEvents = playerEventDispatcher;
        playbackEvents = errorEventDispatcher;
        // Starting values are content active, overlay hidden and no ad break pending; the
        // inherited visibility is also passed false.
        isContentActive = new q_2<>();
        isContentActive.k(Boolean.TRUE);
        updateVisibility(Boolean.FALSE);
        isOverlayVisible = new q_2<>(Boolean.FALSE);
        isAdBreakPending = new q_2<>();
        isAdBreakPending.k(Boolean.FALSE);

        // Every listener added here is removed in release() with the same dispatcher and event, so
        // a new subscription needs a matching removal there.
        playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        adEvents.addListener(AdEvent2.AD_BREAK_START, this);
        adEvents.addListener(AdEvent2.AD_BREAK_END, this);
        adEvents.addListener(AdEvent2.BEFORE_PLAY, this);
        playbackEvents.addListener(PlaybackEvent.PLAY, this);
    }

    @Override
    public final void release() {
        super.release();
        playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        adEvents.removeListener(AdEvent2.AD_BREAK_START, this);
        adEvents.removeListener(AdEvent2.AD_BREAK_END, this);
        adEvents.removeListener(AdEvent2.BEFORE_PLAY, this);
        playbackEvents.removeListener(PlaybackEvent.PLAY, this);

        // adEvents is the only dispatcher nulled here, so release() must run once; a second call
        // would dereference null at its removeListener calls.
        adEvents = null;
    }

    @Override
    public final void onResult(AdBreakEvent adBreakEvent) {
        // An AdBreakEvent ends the pending state and shows the overlay, and leaves isContentActive
        // as it was.
        isAdBreakPending.k(Boolean.FALSE);
        isOverlayVisible.k(Boolean.TRUE);
    }

    @Override
    public final void onRefreshed() {
        isOverlayVisible.k(Boolean.FALSE);
    }

    @Override
    public final void onReset() {
        isOverlayVisible.k(Boolean.TRUE);
    }

    @Override
    public final void onPageChanged(AdBreakStartEvent event) {
        // An ad break hides the overlay and marks content inactive until onArticleSelected (the
        // ad break's end) reverses all three values.
        isContentActive.k(Boolean.FALSE);
        isAdBreakPending.k(Boolean.TRUE);
        isOverlayVisible.k(Boolean.FALSE);
    }

    @Override
    public final void onArticleSelected(AdBreakEndEvent event) {
        isContentActive.k(Boolean.TRUE);
        isAdBreakPending.k(Boolean.FALSE);
        isOverlayVisible.k(Boolean.TRUE);
    }
}
