// Stands in for Airship's analytics EventManager: holds the event store under its lock; uploads nothing.
package event;

import java.util.concurrent.TimeUnit;

public class EventManager {
    public final Object lock = new Object();
    public final EventStore eventStore = new EventStore();

    public void scheduleEventUpload(long delay, TimeUnit unit) {
    }
}
