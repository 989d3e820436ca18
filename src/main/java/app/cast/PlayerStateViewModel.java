/*
 * Holds a title and a numeric index for display, driven by setup-error, error and playlist-item
 * events. attach registers for those three event types and seeds title "" and index -1. detach
 * unregisters, and release drops the dispatchers, so detach must come before release. Two handlers
 * copy an event's message and code into title and index and then show the presenter; the third
 * hides it and restores the seeded values.
 */
package app.cast;

import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.SessionEventDispatcher;

import app.config.PlayerConfig;

import events.AdBreakEvent;
import events.AdErrorEvent2;
import events.PlayerErrorEvent;

import listeners.KeyListener;
import listeners.ResultListener;
import listeners.UpdateItemListener;

import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.SetupEvent;

public final class PlayerStateViewModel extends BaseControlsPresenter
	implements UpdateItemListener, ResultListener, KeyListener {
    public ErrorEventDispatcher errorEvents;
    public FileEventDispatcher playlistEvents;
    public SessionEventDispatcher setupEvents;
    /**
     * title and index start with no value until attach seeds them.
     */
    public final androidx.lifecycle.q_2<String> title;
    public final androidx.lifecycle.q_2<Integer> index;

    public PlayerStateViewModel(SessionEventDispatcher setupRemoteEventDispatcher, SeekEventDispatcher seekEventDispatcher, ErrorEventDispatcher errorRemoteEventDispatcher, FileEventDispatcher playlistRemoteEventDispatcher)
    {
        super(seekEventDispatcher);
        this.errorEvents = errorRemoteEventDispatcher;
        this.playlistEvents = playlistRemoteEventDispatcher;
        this.setupEvents = setupRemoteEventDispatcher;
        this.title = new androidx.lifecycle.q_2<>();
        this.index = new androidx.lifecycle.q_2<>();
    }

    @Override
    public final void attach(PlayerConfig config) 
	{
        super.attach(config);
        // Each event type registered here is removed in detach, so the two lists must stay
        // matched.
        setupEvents.addListener(SetupEvent.SETUP_ERROR, this);
        errorEvents.addListener(PlaybackEvent.ERROR, this);
        playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        this.title.k("");
        this.index.k(-1);
    }

    @Override
    public final void detach() 
	{
        super.detach();
        setupEvents.removeListener(SetupEvent.SETUP_ERROR, this);
        errorEvents.removeListener(PlaybackEvent.ERROR, this);
        playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
    }

    @Override
    public final void release() 
	{
        super.release();
        this.errorEvents = null;
        this.playlistEvents = null;
        this.setupEvents = null;
    }

    @Override
    public final void onResult(AdBreakEvent ev) 
	{
        // Hides first, then resets title to "" and index to -1, the same values attach uses.
        this.updateVisibility(Boolean.FALSE);
        this.title.k("");
        this.index.k(-1);
    }

    @Override
    public final void onKey(AdErrorEvent2 ev) 
	{
        // Sets title, then index, then shows; onUpdateItem follows the same order with a
        // PlayerErrorEvent.
        this.title.k(ev.message);
        this.index.k(ev.code);
        this.updateVisibility(Boolean.TRUE);
    }

    @Override
    public final void onUpdateItem(PlayerErrorEvent ev) 
	{
        this.title.k(ev.message);
        this.index.k(ev.code);
        this.updateVisibility(Boolean.TRUE);
    }
}
