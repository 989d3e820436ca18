/*
 * Holds the core playback events, covering play, pause, buffer, idle, complete, first frame,
 * error, warning and playback rate changes, and each constant stores the name string and Listener
 * class that the PlayerEvent getters return.
 */
package player.events;

import events.Listener;

import listeners.ResetListener;
import listeners.ItemChosenListener;
import listeners.BackListener;
import listeners.DismissListener;
import listeners.UpdateItemListener;
import listeners.ExitListener;
import listeners.AlertListener;
import listeners.PrepareListener;
import listeners.MuteListener;

public enum PlaybackEvent implements PlayerEvent {
    /**
     * The name play is shared with LifecycleEvent.PLAY, so code keyed only on names cannot tell
     * the two apart.
     */
    PLAY(ResetListener.class, "play"),
    PAUSE(MuteListener.class, "pause"),
    BUFFER(BackListener.class, "buffer"),
    IDLE(PrepareListener.class, "idle"),
    COMPLETE(DismissListener.class, "complete"),
    FIRST_FRAME(AlertListener.class, "firstFrame"),
    ERROR(UpdateItemListener.class, "error"),
    WARNING(ExitListener.class, "warning"),
    PLAYBACK_RATE_CHANGED(ItemChosenListener.class, "playbackRateChanged"),
    ;

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The raw Class argument is stored unchecked, so constants must supply Listener subtypes.
     */
    PlaybackEvent(Class c,String eventName){
        this.eventName = eventName;
        this.eventClass = c;
    }

    @Override
    public final String getEventName() {
        return eventName;
    }

    @Override
    public final Class<? extends Listener> getEventClass() {
        return eventClass;
    }
}
