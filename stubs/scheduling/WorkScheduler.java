// Stand-in for Firebase datatransport's upload scheduler (renamed scheduling.WorkScheduler): only its event store,
// which cleans up old events and records those sent.
package scheduling;

public final class WorkScheduler {
    public final EventStore eventStore;

    public WorkScheduler(EventStore eventStore) {
        this.eventStore = eventStore;
    }

    public interface EventStore {
        int cleanUp();

        void recordSuccess(Iterable events);
    }
}
