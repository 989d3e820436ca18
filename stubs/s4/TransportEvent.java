// Stands in for Google Data Transport's TransportContext (obfuscated s4): where events go, at which priority.
package s4;

import com.google.android.datatransport.Priority;

public final class TransportEvent {
    public final Priority priority;

    public TransportEvent(Priority priority) {
        this.priority = priority;
    }

    /**
     * Only the priority is carried over; TransportContext also keeps its backend name and extras.
     */
    public TransportEvent withPriority(Priority priority) {
        return new TransportEvent(priority);
    }
}
