/*
 * Builds the playback-rate submenu from the player config and tracks whether it should be enabled.
 * attach clears the enabled flag, registers for rate-change, playlist-item and time events, then
 * calls updateRates. updateRates turns each rate into a string item and caches whether more than
 * one rate is offered. onItemChosen and onMenu reuse that cached hasMultipleRates. onMenu also
 * turns the flag off while the reported duration is -1.
 */
package app.cast;

import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.TrackEventDispatcher2;
import app.player.WebPlayerController;
import app.player.bridge.PlayerEventListener;

import events.AdBreakEvent;
import events.ContentTimeInfo;
import events.PlaybackRateCommand;

import controls.ControlsAutoHider;

import listeners.ItemChosenListener;
import listeners.MenuListener;
import listeners.ResultListener;

import player.events.PlaybackEvent;
import player.events.PlaylistEvent;
import player.events.SeekEvent;

import ui.player.PlayerLayer;

import app.config.PlayerConfig;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Settings submenu that lists the playback rates of the player.
 *
 * See base class for method contracts for data lifecycle:
 * {@link ListPresenter}
 */
public final class PlaybackSubmenuViewModel extends ListPresenter<String> implements ItemChosenListener, ResultListener, MenuListener
{
    public ErrorEventDispatcher playbackEvents;
    public TrackEventDispatcher2 timeEvents;
    public final PlayerEventListener store;
    public WebPlayerController session;
    public FileEventDispatcher playlistEvents;

    /**
     * Last duration seen by onMenu. It starts at 0, so a first duration of exactly 0 is ignored.
     */
    public double lastTime = 0;
    /**
     * Cached by updateRates so later events can restore enabled without re-reading the config.
     */
    public boolean hasMultipleRates  = false;
    public final androidx.lifecycle.q_2<Boolean> enabled = new androidx.lifecycle.q_2<>();

    public PlaybackSubmenuViewModel( final WebPlayerController session,
                                     final PlayerEventListener store,
                                     final ErrorEventDispatcher playbackEvents,
                                     final FileEventDispatcher playlistEvents,
                                     final TrackEventDispatcher2 timeEvents,
                                     final SeekEventDispatcher seekEvents,
                                     ControlsAutoHider autoHider )
    {
        super( seekEvents, PlayerLayer.SETTINGS_PLAYBACK_SUBMENU, autoHider);
        this.session = session;
        this.store = store;
        this.playbackEvents = playbackEvents;
        this.playlistEvents = playlistEvents;
        this.timeEvents = timeEvents;
    }

    public void updateRates( final PlayerConfig config )
    {
        final ArrayList<String> items = new ArrayList<>();

        // Falls back to PlayerConfig.DEFAULT_RATES only when the config carries no rates of its
        // own.
        double[] rates = config.playbackRates == null
                ? PlayerConfig.DEFAULT_RATES
                : config.playbackRates;

        // Sorts the chosen array in place, so the caller's config.playbackRates or the shared
        // DEFAULT_RATES array is reordered too.
        Arrays.sort( rates );

        if ( config.playbackRates != null ) {
            rates = config.playbackRates;
        }

        // Each rate becomes its String.valueOf text. For example, 0.5 becomes "0.5" and 1.0
        // becomes "1.0".
        for ( double rate : rates ) {
            items.add( String.valueOf( rate ) );
        }

        itemsLive.k( items );
        // The selection is formatted the same way as the items, so a current rate of 1.0 gives
        // "1.0", which matches the item built from 1.0.
        selectedItemLive.k( String.valueOf( session.playbackConfig.playbackRate ) );
        // Needs at least two rates and rate options marked supported. A single rate of 1.0 leaves
        // the menu disabled.
        hasMultipleRates = items.size() > 1 && config.rateOptions.supported;

        enabled.k( hasMultipleRates );
    }

    @Override
    public void attach( final PlayerConfig config )
    {
        super.attach( config );
        // Cleared before listeners are added; updateRates below sets the real value.
        enabled.k( false );

        playbackEvents.addListener( PlaybackEvent.PLAYBACK_RATE_CHANGED, this );
        playlistEvents.addListener( PlaylistEvent.PLAYLIST_ITEM, this );
        timeEvents.addListener( SeekEvent.TIME, this );

        updateRates( config );
    }

    @Override
    public void detach()
    {
        super.detach();
        playbackEvents.removeListener( PlaybackEvent.PLAYBACK_RATE_CHANGED, this );
        // Removes the same three registrations that attach added, so a detached menu gets no
        // further events.
        timeEvents.removeListener( SeekEvent.TIME, this );
        playlistEvents.removeListener( PlaylistEvent.PLAYLIST_ITEM, this );
    }

    @Override
    public void release()
    {
        super.release();
        this.playlistEvents = null;
        this.timeEvents = null;
        this.playbackEvents = null;
        this.session = null;
    }

    @Override
    public androidx.lifecycle.q_2<Boolean> getLifecycle()
    {
        return enabled;
    }

    @Override
    public void onResult( AdBreakEvent event )
    {
        enabled.k( false );
        // Rebuilds from the session's current config, so session must not yet have been nulled by
        // release.
        updateRates( this.session.playbackConfig.config );
    }

    @Override
    public void onItemChosen( final PlaybackRateCommand command )
    {
        // Only the selection changes; the list stays as updateRates built it.
        selectedItemLive.k( String.valueOf( command.rate ) );
        enabled.k( this.hasMultipleRates );
    }

    @Override
    public void onMenu( final ContentTimeInfo time )
    {
        // A repeated duration returns early. For example, 120.0 followed by 120.0 changes nothing
        // the second time.
        if ( lastTime == time.duration ) {
            return;
        }

        this.lastTime = time.duration;
        // A duration of -1 disables the menu whatever the rate count. Any other new duration
        // restores hasMultipleRates.
        enabled.k(  this.lastTime == -1 ? false : this.hasMultipleRates );
    }
}
