/*
 * Tracks whether an ad break is playing and keeps the latest click-through URL. It registers
 * itself with three dispatchers in the constructor and then flips one shared flag from the
 * callbacks they deliver. Break start sets the flag; break end, the AdBreakEvent handler and the
 * error handler clear it, so the flag follows the last of these callbacks received. The context,
 * player listener, settings object and state tracker are only stored here.
 */
package app.player.bridge;

import android.content.Context;

import app.events.FileEventDispatcher;
import app.events.PlayerEventDispatcher;
import app.events.SessionEventDispatcher;
import app.player.AdController;
import app.player.PlaybackStateTracker;

import events.AdBreakEndEvent;
import events.AdBreakEvent;
import events.AdBreakStartEvent;
import events.AdErrorEvent2;
import events.AdEvent;

import com.google.android.gms.internal.ads.ro;

import listeners.ArticleSelectionListener;
import listeners.KeyListener;
import listeners.PageChangeListener;
import listeners.ResultListener;
import listeners.SearchListener;

import player.events.AdEvent2;
import player.events.PlaylistEvent;
import player.events.SetupEvent;

public final class AdEventListener implements ArticleSelectionListener, PageChangeListener, SearchListener, ResultListener, KeyListener{

    public final Context context;
    public final PlayerEventListener playerListener;
    public final ro adsSettings;
    /**
     * Starts false and is true only between a break-start callback and the next end, error or
     * AdBreakEvent callback.
     */
    public boolean adPlaying = false;
    public String adId;
    public final AdController eventBus;

    public AdEventListener(Context context, PlaybackController playerListener, ro adsSettings,
                           PlayerEventDispatcher playerEventDispatcher, FileEventDispatcher fileEventDispatcher,
                           SessionEventDispatcher sessionEventDispatcher, PlaybackStateTracker stateTracker) {
        this.context = context;
        this.playerListener = playerListener;
        this.adsSettings = adsSettings;
        // The state tracker is stored under its AdController type and is not used again in this
        // class.
        this.eventBus = stateTracker;

        // Registration runs last, after every final field is assigned, so no callback can see an
        // unset field.
        playerEventDispatcher.addListener(AdEvent2.AD_IMPRESSION, this);
        playerEventDispatcher.addListener(AdEvent2.AD_BREAK_START, this);
        playerEventDispatcher.addListener(AdEvent2.AD_BREAK_END, this);
        fileEventDispatcher.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        sessionEventDispatcher.addListener(SetupEvent.SETUP_ERROR, this);

    }

    @Override
    public final void onArticleSelected(AdBreakEndEvent e) {
        this.adPlaying = false;
    }


    @Override
    public final void onKey(AdErrorEvent2 e) {
        this.adPlaying = false;
    }

    @Override
    public final void onPageChanged(AdBreakStartEvent e) {
        this.adPlaying = true;
    }

    @Override
    public final void onResult(AdBreakEvent e) {
        this.adPlaying = false;
    }

    @Override
    public final void onSearch(AdEvent e) {
        // Each event overwrites the click-through url, so only the latest one is kept.
        this.adId = e.clickThroughUrl;
    }
};
