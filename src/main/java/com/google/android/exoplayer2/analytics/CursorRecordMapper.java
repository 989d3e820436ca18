/*
 * Holds three untyped slots that each callback casts to its own types. As a player event it
 * forwards load info and media data to the collector. As a database operation it turns cursor rows
 * into event records, taking the payload inline or from a payload table. After a messaging token
 * arrives it saves it in shared preferences and may broadcast a new-token intent. After
 * installation lookups it opens a configured HTTP connection or fails the task.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import async.AsyncResult;
import async.ResultContinuation;
import async.SuccessContinuation;
import async.Tasks;

import events.EventContext;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import s4.m_2;

import s8.e_2;

import y9.i_2;

import app.bridge.EventDao;

public final class CursorRecordMapper implements ListenerSet.Event, SuccessContinuation, EventDao.Operation, ResultContinuation {

    public final Object first;
    public final Object second;
    public final Object third;

    public CursorRecordMapper(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.y((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, (AnalyticsListener) obj);
    }

    @Override
    public final Object apply(Object obj) {
        EventDao store = (EventDao) this.first;
        List events = (List) this.second;
        EventContext context = (EventContext) this.third;
        Cursor cursor = (Cursor) obj;
        // getClass() throws NullPointerException at once if the store is null, before any row is
        // read.
        store.getClass();
        // Rows are read forward from the cursor's current position. An empty cursor adds nothing
        // to the list.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Column 7 is a flag: any non-zero value means the payload bytes are in column 5 of
            // this row.
            boolean inlinePayload = cursor.getInt(7) != 0;
            s4.h_2.a_2 builder = new s4.h_2.a_2();
            builder.f = new HashMap();
            builder.d(cursor.getString(1));
            builder.d = Long.valueOf(cursor.getLong(2));
            builder.e = Long.valueOf(cursor.getLong(3));
            if (inlinePayload) {
                String encodingName = cursor.getString(4);
                // A null encoding name falls back to EventDao.PROTOBUF_ENCODING.
                builder.c(new m_2(encodingName == null ? EventDao.PROTOBUF_ENCODING : new p4.b_2(encodingName), cursor.getBlob(5)));
            } else {
                // Otherwise the payload comes from event_payloads, matched on this row's id and
                // ordered by sequence_num, with the query cursor handed to tryWithCursor.
                String encodingName = cursor.getString(4);
                builder.c(new m_2(encodingName == null ? EventDao.PROTOBUF_ENCODING : new p4.b_2(encodingName),
                        (byte[]) EventDao.tryWithCursor(store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num"), new z4.p_2(0))));
            }
            // Column 6 is nullable and is copied into the builder only when present.
            if (!cursor.isNull(6)) {
                builder.b = Integer.valueOf(cursor.getInt(6));
            }
            // Each record pairs the row id and the shared context with the built event and is
            // appended to the caller's list. The method returns null, so results come back only
            // through that list.
            events.add(new z4.b_2(id, context, builder.b()));
        }
        return null;
    }

    @Override
    public final AsyncResult then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String entity = (String) this.second;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.third;
        String token = (String) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.d(firebaseMessaging.d);
        e_2 app = firebaseMessaging.a;
        app.a();
        // The default app gets an empty key prefix and any other app uses app.e(). For entity
        // "123" in the default app, the key becomes "|T|123|*".
        String prefix = "[DEFAULT]".equals(app.b) ? "" : app.e();
        String version = firebaseMessaging.k.a();
        // Encoding and writing happen while this code holds the store's monitor, and commit()
        // writes synchronously.
        synchronized (store) {
            String encoded = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, version);
            // A null encoding skips the write, but the token is still returned below.
            if (encoded != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(prefix + "|T|" + entity + "|*", encoded);
                edit.commit();
            }
        }
        // New-token handling runs when there was no cached token or its value differs. An
        // unchanged token skips it.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            e_2 currentApp = firebaseMessaging.a;
            currentApp.a();
            // Only the default app broadcasts the NEW_TOKEN intent. Other apps get the preference
            // write but no broadcast.
            if ("[DEFAULT]".equals(currentApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    currentApp.a();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + currentApp.b);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new da.m_2(firebaseMessaging.d).b(intent);
            }
        }
        return Tasks.forResult(token);
    }

    @Override
    public final Object then(AsyncResult task) {
        com.google.firebase.remoteconfig.internal.d_2 client = (com.google.firebase.remoteconfig.internal.d_2) this.first;
        AsyncResult tokenTask = (AsyncResult) this.second;
        AsyncResult idTask = (AsyncResult) this.third;
        int[] codes = com.google.firebase.remoteconfig.internal.d_2.p;
        client.getClass();
        // The token task is checked before the ID task, so when both failed the error names the
        // token.
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
        }
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
        }
        try {
            // An IOException from opening or preparing the connection becomes a failed task with
            // that cause. On success the task carries the connection object itself.
            HttpURLConnection connection = (HttpURLConnection) client.c().openConnection();
            String token = ((i_2) tokenTask.getResult()).a();
            client.j(connection, (String) idTask.getResult(), token);
            return Tasks.forResult(connection);
        } catch (IOException e) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
        }
    }
}
