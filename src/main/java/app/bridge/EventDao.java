// Google Data Transport's SQLite event store, as far as the bridge callbacks use it: its database,
// the context id lookup, the dropped-event counts it is told about, the encoding of payloads stored
// without one and the step that reads a cursor then closes it.
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

import events.EventContext;
import metrics.DroppedEvents.DropReason;
import transport.EventLogger;

public class EventDao {
    public static final EventLogger logger = new EventLogger();
    public static final p4.b_2 PROTOBUF_ENCODING = new p4.b_2("proto");

    private final SQLiteDatabase database;
    public final Map<String, Long> droppedCounts = new HashMap<>();

    public EventDao(SQLiteDatabase database) {
        this.database = database;
    }

    /** One step run on the store's database. */
    public interface Operation {
        Object apply(Object input);
    }

    /**
     * The cursor is closed whether the operation returns or throws, so the operation must not keep
     * it past its return.
     */
    public static Object tryWithCursor(Cursor cursor, Operation operation) {
        try {
            return operation.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Long findContextId(SQLiteDatabase db, EventContext context) {
        // Priority is matched by its ordinal, so reordering the priority enum changes which rows
        // match.
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal())});
        try {
            // Only the first row is read; no matching row gives null, never 0.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void countDropped(long count, DropReason reason, String transportName) {
        // The key joins transport name and reason with a slash; counts for one key add up, so 3
        // then 2 stores 5.
        String key = transportName + "/" + reason;
        Long old = droppedCounts.get(key);
        // A key seen for the first time starts from 0.
        droppedCounts.put(key, (old == null ? 0L : old) + count);
    }
}
