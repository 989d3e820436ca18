/*
 * Bundles fifteen event dispatchers into one holder so they can be passed around as a single
 * object. Each public final field is set exactly once in the constructor from the parameter of the
 * same name. The field names do not follow the dispatcher types they hold (playback holds a
 * FileEventDispatcher, fullscreen a SeekEventDispatcher), so pick a field by its type, not by its
 * name.
 */
package ad.events.json;

import app.events.AdEventDispatcher;
import app.events.BufferEventDispatcher;
import app.events.ErrorEventDispatcher;
import app.events.FileEventDispatcher;
import app.events.NetworkEventDispatcher;
import app.events.PlaybackEventDispatcher;
import app.events.PlaybackEventDispatcher2;
import app.events.PlayerEventDispatcher;
import app.events.SeekEventDispatcher;
import app.events.SessionEventDispatcher;
import app.events.StatusEventDispatcher;
import app.events.SyncEventDispatcher;
import app.events.ToggleEventDispatcher;
import app.events.TrackEventDispatcher;
import app.events.TrackEventDispatcher2;
import app.events.TransferEventDispatcher;
import app.events.ViewEventDispatcher;

// Holds the event dispatchers passed in; sync and view are accepted but not kept
public final class ComponentSet {

    /**
     * Field name and type are paired as declared here, not by topic, so check the type before
     * using a field.
     */
    public final FileEventDispatcher playback;
    public final SeekEventDispatcher fullscreen;
    public final PlaybackEventDispatcher2 layout;
    public final NetworkEventDispatcher volume;
    public final TrackEventDispatcher2 subtitle;
    public final StatusEventDispatcher viewability;
    public final BufferEventDispatcher clock;
    public final ErrorEventDispatcher network;
    public final AdEventDispatcher drm;
    public final ToggleEventDispatcher cast;
    public final PlaybackEventDispatcher buffer;
    public final TransferEventDispatcher track;
    public final PlayerEventDispatcher ads;
    public final SessionEventDispatcher playlist;
    public final TrackEventDispatcher events;

    /**
     * The seventeen parameters all have distinct types, so passing arguments in the wrong order
     * fails to compile instead of wiring a dispatcher into the wrong field. No null check is made;
     * a null argument is stored as it is.
     */
    public ComponentSet(PlayerEventDispatcher ads, FileEventDispatcher playback, ErrorEventDispatcher network, PlaybackEventDispatcher buffer,
                        BufferEventDispatcher clock, AdEventDispatcher drm, SeekEventDispatcher fullscreen, PlaybackEventDispatcher2 layout,
                        NetworkEventDispatcher volume, SyncEventDispatcher sync, ViewEventDispatcher view, TrackEventDispatcher2 subtitle,
                        ToggleEventDispatcher cast, TransferEventDispatcher track, SessionEventDispatcher playlist, StatusEventDispatcher viewability,
                        TrackEventDispatcher events) {
        // The assignment order differs from the field declaration order, which has no effect
        // because each final field is written only once.
        this.ads = ads;
        this.playback = playback;
        this.network = network;
        this.buffer = buffer;
        this.clock = clock;
        this.drm = drm;
        this.fullscreen = fullscreen;
        this.layout = layout;
        this.volume = volume;
        this.subtitle = subtitle;
        this.cast = cast;
        this.track = track;
        this.playlist = playlist;
        this.viewability = viewability;
        this.events = events;
    }
}
