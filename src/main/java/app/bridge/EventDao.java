// Google Data Transport's SQLite event store, as far as the bridge callbacks use it: its database,
// the context id lookup and the dropped-event counts it is told about.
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

    private final SQLiteDatabase database;
    public final Map<String, Long> droppedCounts = new HashMap<>();

    public EventDao(SQLiteDatabase database) {
        this.database = database;
    }

    /** One step run on the store's database. */
    public interface Operation {
        Object apply(Object input);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Long findContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal())});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void countDropped(long count, DropReason reason, String transportName) {
        String key = transportName + "/" + reason;
        Long old = droppedCounts.get(key);
        droppedCounts.put(key, (old == null ? 0L : old) + count);
    }
}
