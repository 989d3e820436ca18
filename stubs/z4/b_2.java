// Stands in for Google datatransport's PersistedEvent (obfuscated z4.b_2): a stored event, its id and context.
package z4;

import events.EventContext;

public final class b_2 {
    public final long id;
    public final EventContext transportContext;
    public final s4.h_2 event;

    public b_2(long id, EventContext transportContext, s4.h_2 event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
