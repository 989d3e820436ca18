/*
 * Acts as a stateless adapter that implements many library and app callbacks, so one instance can
 * fill whichever role a caller needs; kind matters only to fromBundle. The one method with real
 * logic is apply, which turns every row of an event-context cursor into an EventContext. The other
 * methods return fixed values or forward to static helpers, such as the transport-stream extractor
 * set, the default cache key, a seek-processed notification and the extension constructor lookup.
 */
package app.bridge;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.ListenerSet;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import async.AsyncResult;
import async.ResultContinuation;
import channels.ChannelFactory;
import events.EventContext;
import events.EventContextData;
import hashing.HashData;
import results.NoResult;
import util.PriorityMapping;

public final class MultiFactory implements EventDao.Operation, ListenerSet.Event, Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, CacheKeyFactory, ResultContinuation, ChannelFactory {
    // Selects which Bundleable creator fromBundle uses.
    public final int kind;

    public MultiFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(int i, String str, LinkedHashMap linkedHashMap) {
        // Ignores its arguments and returns the shared no-result instance.
        return NoResult.INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        // Column 0 is not read; columns 1, 2 and 3 hold the name, a priority code and the optional
        // Base64 extras.
        while (cursor.moveToNext()) {
            EventContextData.Builder builder = EventContext.builder();
            builder.setName(cursor.getString(1));
            // The stored integer is turned back into a priority through the shared mapping.
            builder.setPriority(PriorityMapping.fromCode(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A null extras column stays null rather than becoming an empty array.
            builder.extras = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.build());
        }
        // An empty cursor yields an empty list, not null.
        return arrayList;
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    @Override
    public final Extractor[] createExtractors() {
        return TsExtractor.a();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 2 restores a playback exception, kind 5 an ad playback state, and every other kind
        // a track selection override.
        switch (this.kind) {
            case 2:
                return new PlaybackException(bundle);
            case 5:
                return AdPlaybackState.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The lookup is delegated to the extractors factory, and the declared reflective
        // exceptions propagate to the caller.
        return DefaultExtractorsFactory.b();
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onSeekProcessed();
    }

    /**
     * Ignores the async result and yields -1.
     */
    @Override
    public final Object then(AsyncResult asyncResult) {
        Object value = HashData.DEFAULT;
        return -1;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory, the URI and the header map to the shared helper for URI-aware
        // extractor creation.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }
}
