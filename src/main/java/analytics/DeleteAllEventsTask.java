/*
 * Runnable that logs a message, then deletes every stored analytics event through the event
 * manager's store.
 */
package analytics;

import com.urbanairship.UALog;

import event.EventManager;

public final class DeleteAllEventsTask implements Runnable {

    public final Analytics analytics;

    public DeleteAllEventsTask(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void run() {

        UALog.i("Deleting all analytic events.");

        EventManager eventManager = this.analytics.eventManager;
        // Holding the manager's lock keeps the delete from interleaving with any other code that
        // synchronizes on the same object.
        synchronized(eventManager.lock) {
            eventManager.eventStore.deleteAllEvents();
        }
    }
}
