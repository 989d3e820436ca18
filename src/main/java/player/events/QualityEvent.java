/*
 * Holds the levels, levelsChanged and visualQuality events, each with a name string and a Listener
 * class returned through PlayerEvent.
 */
package player.events;

import events.Listener;

import listeners.InfoListener;
import listeners.OpenItemListener;
import listeners.PickListener;

public enum QualityEvent implements PlayerEvent {
    LEVELS(PickListener.class, "levels"),
    LEVELS_CHANGED(OpenItemListener.class, "levelsChanged"),
    VISUAL_QUALITY(InfoListener.class, "visualQuality");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The class argument comes first and is raw, so its Listener bound is not checked at compile
     * time.
     */
    QualityEvent(Class c,String eventName){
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
