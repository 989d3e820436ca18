/*
 * Packs a kind code and two objects so one instance can serve either as a database operation or as
 * a listener event. As a database operation it finds the id for an event context and reports
 * whether any event row refers to it. As a listener event it forwards to one of two analytics
 * collector callbacks, chosen by kind.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

import events.EventContext;

public final class ContextEventCheck implements EventDao.Operation, ListenerSet.Event {
    // Selects which analytics callback invoke forwards to.
    public final int kind;
    /**
     * The EventDao when used by apply, or the event time when used by invoke.
     */
    public final Object store;
    /**
     * The EventContext for apply, or the decoder counters or playback parameters for invoke.
     */
    public final Object payload;

    public ContextEventCheck(int i, Object obj, Object obj2) {
        this.kind = i;
        this.store = obj;
        this.payload = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        EventDao eventDao = (EventDao) store;
        EventContext sendMessage = (EventContext) payload;
        eventDao.getClass();
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Long findContextId = EventDao.findContextId(sQLiteDatabase, sendMessage);
        // With no matching context no event can reference it, so false is returned without
        // querying the events table.
        if (findContextId == null) {
            return false;
        }
        // LIMIT 1 stops at the first match because only existence matters; the id is bound as a
        // string parameter.
        Cursor rawQuery = eventDao.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()});
        try {
            boolean moveToNext = rawQuery.moveToNext();
            rawQuery.close();
            return Boolean.valueOf(moveToNext);
        } catch (Throwable th) {
            rawQuery.close();
            throw th;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                DefaultAnalyticsCollector.l((AnalyticsListener.EventTime) store, (DecoderCounters) payload, (AnalyticsListener) obj);
                return;
            // Any kind other than 1 lands here; for example, kind 0 forwards playback parameters.
            default:
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) store, (PlaybackParameters) payload, (AnalyticsListener) obj);
                return;
        }
    }
}
