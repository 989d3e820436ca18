/*
 * Holds the controls, displayClick and controlbarVisibility events, each stored as a name string
 * plus a Listener class and exposed by the PlayerEvent getters.
 */
package player.events;

import events.Listener;

import listeners.JumpListener;
import listeners.LayoutListener;
import listeners.VisibleListener;

public enum ControlsEvent implements PlayerEvent {
    CONTROLS(LayoutListener.class, "controls"),
    DISPLAY_CLICK(VisibleListener.class, "displayClick"),
    CONTROLBAR_VISIBILITY(JumpListener.class, "controlbarVisibility");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * The raw Class is assigned to a bounded field without a check, so constants must pass
     * Listener subtypes.
     */
    ControlsEvent(Class c,String eventName){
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
