/*
 * Serves as one callback object in three roles, and the role decides how the two untyped fields
 * are read. As a listener-set event it hands an event time and a string, with each listener, to a
 * static collector method. As a store callback it loads one batch of events from SQLite, first for
 * the requested priority and then topping up from the other priorities, and then attaches each
 * event's metadata rows. As a future resolver it registers a completion callback on a source and
 * returns the second field.
 */
package app.analytics.events;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import hi.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import p4.Priority;

import qi.ListenableSource;

import s4.Attributes;
import s4.EventType;

import u.FutureAdapter;

import app.bridge.EventRecord;
import app.bridge.EventStore;
import app.bridge.EventWithMetadata;
import app.bridge.MetadataCollector;

public final class EventLoader implements ListenerSet.Event, EventStore.Callback, FutureAdapter.Resolver {
    /**
     * Both fields are read differently by each interface method, so each cast below relies on the
     * constructor having received the types that method expects.
     */
    public final Object store;
    public final Object value;

    public EventLoader(Object eventStore, Object eventType) {
        this.store = eventStore;
        this.value = eventType;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime) this.store, (String) this.value, (AnalyticsListener) obj);
    }

    @Override // app.bridge.EventStore.Callback
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.store;
        EventType eventType = (EventType) this.value;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        int maximumBatchSize = eventStore.limits.maxBatchSize();
        // The requested type's own priority is loaded first, up to the full batch size.
        ArrayList events = eventStore.loadEvents(db, eventType, maximumBatchSize);
        Priority[] values = Priority.values();
        // fill the remaining batch space with events of the other priorities
        for (int i = 0; i < values.length; i++) {
            Priority priority = values[i];
            // The requested priority is skipped here because it was already loaded above.
            if (priority != eventType.priority()) {
                // Recomputed for each priority so the batch never exceeds the limit, e.g. a limit
                // of 100 with 70 already loaded leaves 30 for the next priority, and 0 stops the
                // loop.
                int remaining = eventStore.limits.maxBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(db, eventType.withPriority(priority), remaining));
            }
        }
        HashMap<Long, Set<EventStore.Metadata>> eventMetadata = new HashMap<>();
        // Builds a comma-separated id list for the query, e.g. events 4 and 9 give "event_id IN
        // (4,9)".
        StringBuilder id = new StringBuilder("event_id IN (");
        int i2 = 0;
        while (i2 < events.size()) {
            id.append(((EventRecord) events.get(i2)).id());
            if (i2 < events.size() - 1) {
                id.append(',');
            }
            i2++;
        }
        id.append(')');
        // The metadata rows are gathered into eventMetadata keyed by event id, which the loop
        // below reads.
        EventStore.withCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"}, id.toString(), null, null, null, null), new MetadataCollector(eventMetadata));
        ListIterator listIterator = events.listIterator();
        while (true) {
            EventWithMetadata eventWithMetadata = null;
            if (!listIterator.hasNext()) {
                return events;
            }
            EventRecord event = (EventRecord) listIterator.next();
            // Events with no metadata rows stay as loaded; the others are replaced in place by a
            // record with the same id and type whose attributes gain each name/value pair, so list
            // order is kept.
            if (eventMetadata.containsKey(event.id())) {
                Attributes.AttributesBuilder builder = event.attributes().toBuilder();
                for (EventStore.Metadata metadata : eventMetadata.get(event.id())) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                eventWithMetadata = new EventWithMetadata(event.id(), event.eventType(), builder.build());
            }
            if (eventWithMetadata != null) {
                listIterator.set(eventWithMetadata);
            }
        }
    }

    @Override // u.FutureAdapter.Resolver
    public Object attachCompleter(FutureAdapter.Completer it) {
        ListenableSource this_asListenableFuture = (ListenableSource) this.store;
        Checks.checkNotNull(this_asListenableFuture, "$this_asListenableFuture");
        // The completer and the source go to the completion callback, and the second field is
        // returned to the caller.
        this_asListenableFuture.invokeOnCompletion(new AttachCallback(it, this_asListenableFuture));
        return this.value;
    }
}
