/*
 * Single-constant enum that pairs the bufferChange name with UpdateListener; the constructor
 * stores both, and the PlayerEvent getters return them.
 */
package player.events;

import events.Listener;

import listeners.UpdateListener;

public enum BufferEvent implements PlayerEvent {
    BUFFER_CHANGE(UpdateListener.class, "bufferChange");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * Takes the listener class before the name, the same argument order every constant uses.
     */
    BufferEvent(Class c,String eventName){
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
