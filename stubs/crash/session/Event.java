// Stands in for Firebase Sessions' SessionEvent: its type, the session's data and the application's info.
package crash.session;

public final class Event {
    public final Object eventType;
    public final Object sessionData;
    public final Object applicationInfo;

    public Event(Object eventType, Object sessionData, Object applicationInfo) {
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
}
