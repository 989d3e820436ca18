/*
 * Keeps the audio-track submenu in step with player events. attach registers this object for
 * track-list, track-change and playlist-item events, and detach removes the same three. A new
 * track list fills itemsLive and selectedItemLive, and a section change picks the selection by
 * index. hasMultipleTracks, which getLifecycle returns, is recomputed after each update.
 */
package app.cast;

import app.events.FileEventDispatcher;
import app.events.PlaybackEventDispatcher;
import app.events.SeekEventDispatcher;

import audiotrack.AudioTrack;

import events.AdBreakEvent;
import events.AudioTrackEvent;
import events.AudioTrackListEvent;

import controls.ControlsAutoHider;

import playback.PlayerContextHolder;

import listeners.EventListener;
import listeners.ResultListener;
import listeners.SectionChangeListener;

import player.events.AudioEvent;
import player.events.PlaylistEvent;

import ui.player.PlayerLayer;

import app.config.PlayerConfig;

import java.util.List;

public final class AudioTrackSubmenuViewModel extends ListPresenter<AudioTrack> implements
        SectionChangeListener, EventListener, ResultListener
{
    public PlaybackEventDispatcher trackEvents;
    public FileEventDispatcher playlistEvents;
    public PlayerContextHolder preferences;

    public AudioTrackSubmenuViewModel(  final PlaybackEventDispatcher trackEvents,
                                        final FileEventDispatcher playlistEvents,
                                        final SeekEventDispatcher seekEvents,
                                        final ControlsAutoHider autoHider,
                                        final PlayerContextHolder preferences)
    {
        super( seekEvents, PlayerLayer.SETTINGS_AUDIOTRACKS_SUBMENU, autoHider );
        this.trackEvents = trackEvents;
        this.playlistEvents = playlistEvents;
        this.preferences = preferences;
    }

    public final androidx.lifecycle.q_2<Boolean> hasMultipleTracks = new androidx.lifecycle.q_2<>();

    @Override
    public void attach( PlayerConfig config )
    {
        super.attach( config );

        trackEvents.addListener( AudioEvent.AUDIO_TRACKS, this );
        trackEvents.addListener( AudioEvent.AUDIO_TRACK_CHANGED, this );
        playlistEvents.addListener( PlaylistEvent.PLAYLIST_ITEM, this );

        hasMultipleTracks.k( false );
    }

    @Override
    public void detach()
    {
        super.detach();

        trackEvents.removeListener( AudioEvent.AUDIO_TRACK_CHANGED, this );
        trackEvents.removeListener( AudioEvent.AUDIO_TRACKS, this );
        playlistEvents.removeListener( PlaylistEvent.PLAYLIST_ITEM, this );
    }

    @Override
    public void release()
    {
        // release nulls the dispatchers, and detach still calls them, so detach has to run first.
        super.release();
        this.playlistEvents = null;
        this.trackEvents = null;
        this.preferences = null;
    }

    @Override
    public androidx.lifecycle.q_2<Boolean> getLifecycle()
    {
        return hasMultipleTracks;
    }

    @Override
    public void onResult( AdBreakEvent ignore )
    {
        // Clears the list, the selection and the flag together, so no track stays selected until a
        // new list arrives.
        itemsLive.k( null );
        selectedItemLive.k( null );
        hasMultipleTracks.k( false );
    }

    @Override
    public void onEvent( final AudioTrackListEvent e )
    {
        itemsLive.k( e.tracks );

        // An empty list has no index to read, so the selection becomes null. A non-empty list
        // needs selectedIndex in range, or get throws IndexOutOfBoundsException.
        if ( !e.tracks.isEmpty() ) {
            selectedItemLive.k( e.tracks.get( e.selectedIndex ) );
        }
        else {
            selectedItemLive.k( null );
        }

        // True only when the list read back through d is non-null and has more than one entry.
        // Three tracks give true; one track gives false.
        hasMultipleTracks.k( itemsLive.d() != null && itemsLive.d().size() > 1 );
    }

    @Override
    public void onSectionChanged( final AudioTrackEvent e )
    {
        final int index = e.index;
        AudioTrack track = null;

        final List<AudioTrack> tracks = itemsLive.d();

        // The bounds check stops a stale or negative index from throwing. With three tracks, index
        // 3 or -1 leaves track null.
        if ( tracks != null && index < tracks.size() && index >= 0 ) {
            track = tracks.get( index );
        }

        // A null track forces the flag to false even when several tracks remain, and the next line
        // clears the selection.
        hasMultipleTracks.k( track != null && itemsLive.d() != null && itemsLive.d().size() > 1 );
        selectedItemLive.k( track );
    }
}
