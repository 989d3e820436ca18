/*
 * Holds the captionsList, captionsChanged and captionText events, each with its name string and
 * Listener class returned by the PlayerEvent getters.
 */
package player.events;

import events.Listener;

import listeners.AttachListener;
import listeners.BindListener;
import listeners.NavigateListener;

public enum CaptionEvent implements PlayerEvent {
    CAPTIONS_LIST(BindListener.class, "captionsList"),
    CAPTIONS_CHANGED(NavigateListener.class, "captionsChanged"),
    CAPTION_TEXT(AttachListener.class, "captionText");

    public final String eventName;
    public final Class<? extends Listener> eventClass;

    /**
     * Stores the raw Class as Class<? extends Listener> without a check, so the constants must
     * pass Listener subtypes.
     */
    CaptionEvent(Class c,String eventName){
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
