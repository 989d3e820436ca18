/*
 * Wraps a single target object and implements three unrelated callbacks, each casting the target
 * to the type it expects: a cursor walk that records dropped-event counts, a forward of an
 * analytics event, and an error logger for a failed text-data load.
 */
package app.bridge;

import android.database.Cursor;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import loader.ThumbnailLoader;
import metrics.DroppedEvents.DropReason;
import thumbnail.ThumbnailCache;

public final class DelegatingCallback implements EventDao.Operation, ListenerSet.Event, ThumbnailLoader.ErrorListener {
    // EventDao, AnalyticsListener.EventTime or ThumbnailCache, depending on the callback in use.
    public final Object target;

    public DelegatingCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        EventDao eventDao = (EventDao) target;
        Cursor cursor = (Cursor) obj;
        eventDao.getClass();
        // Each row must hold a count in column 0 and a transport name in column 1, and every row
        // is reported as dropped for reaching the retry limit. The operation always returns null.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            eventDao.countDropped(count, DropReason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) target, (AnalyticsListener) obj);
    }

    @Override
    public final void onError(VolleyError volleyError) {
        StringBuilder sb = new StringBuilder("Error loading webVttData for: ");
        // The cached current URL is appended to show which request failed; the error object itself
        // is not logged.
        sb.append(((ThumbnailCache) target).currentUrl);
        Log.e("JWPlayer", sb.toString());
    }
}
