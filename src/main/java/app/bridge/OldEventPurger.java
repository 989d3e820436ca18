/*
 * Deletes events older than a cutoff timestamp from the given database. Before deleting, it
 * records per transport how many events are being dropped for age. The count query and the delete
 * share the same cutoff argument.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DroppedEvents.DropReason;
import transport.EventLogger;

public final class OldEventPurger implements EventDao.Operation {
    public final long cutoffTimestamp;
    public final EventDao eventStore;

    public OldEventPurger(EventDao eventStore, long cutoffTimestamp) {
        this.eventStore = eventStore;
        this.cutoffTimestamp = cutoffTimestamp;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EventDao eventStore = this.eventStore;
        eventStore.getClass();
        String[] strArr = {String.valueOf(this.cutoffTimestamp)};
        // Counting must come before deleting because the rows are gone afterwards, and grouping
        // gives one drop report per transport name.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
        try {
            EventLogger logger = EventDao.logger;
            while (rawQuery.moveToNext()) {
                eventStore.countDropped(rawQuery.getInt(0), DropReason.MESSAGE_TOO_OLD, rawQuery.getString(1));
            }
        } finally {
            // The cursor is closed even if recording a drop throws.
            rawQuery.close();
        }
        // Returns the number of rows deleted, and the strict less-than keeps events stamped
        // exactly at the cutoff.
        return Integer.valueOf(sQLiteDatabase.delete("events", "timestamp_ms < ?", strArr));
    }
}
