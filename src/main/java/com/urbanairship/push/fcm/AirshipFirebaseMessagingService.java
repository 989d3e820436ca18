/*
 * Bridges Firebase Cloud Messaging into the Airship SDK push pipeline. onMessageReceived turns the
 * incoming message into a PushMessage and submits a job for it to PushManager.C. It then blocks
 * the calling thread until that job finishes, so processing completes before the callback returns.
 * onNewToken calls Autopilot.c first. Then, when UAirship.t or UAirship.u is true, it builds a
 * task for the new token. Under a lock on UAirship.x, that task is either queued there or run at
 * once.
 */
package com.urbanairship.push.fcm;

import app.util.AdBreakJson;

import android.content.Context;
import android.os.BaseBundle;

import token.TokenEvent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.urbanairship.Autopilot;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushManager;

import messaging.EventDao;

import tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import collection.StateMap;

public class AirshipFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(EventDao message) {
        Context context = this.getApplicationContext();
        PushMessage pushMessage;
        // A message without parsed data is rebuilt from its raw bundle. Only String values are
        // kept, and keys with a google. or gcm. prefix, as well as from, message_type and
        // collapse_key, are dropped. The result is stored back on the message, so later reads
        // reuse it.
        if (message.data == null) {
            StateMap data = new StateMap();
            BaseBundle extras = message.bundle;

            for(String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, (String)value);
                    }
                }
            }

            message.data = data;
        }

        StateMap dataRemoteMessage = message.data;

        pushMessage = new PushMessage(dataRemoteMessage);

        final CountDownLatch latch = new CountDownLatch(1);

        com.urbanairship.push.a_2.a_3 builder = new com.urbanairship.push.a_2.a_3(context);
        builder.b = pushMessage;
        builder.c = FcmPushProvider.class.toString();
        ExecutorService executor = PushManager.C;
        AdBreakJson.checkNotNull(builder.c, "Provider class missing");
        AdBreakJson.checkNotNull(builder.b, "Push Message missing");

        // Blocks until the submitted job finishes. A failure inside the job, or an interrupt while
        // waiting, lands in the second catch and is only logged, so the method still returns
        // normally.
        Future<?> pushRunnableFuture = executor.submit(new com.urbanairship.push.a_2(builder));
        try {
            // get() sans délai ne lève jamais TimeoutException
            if (false) {
                throw (TimeoutException) null;
            }
            pushRunnableFuture.get();
        } catch (TimeoutException e) {
            UALog.e(
                "Application took too long to process push. App may get closed."
            );
        } catch (Exception e) {
            UALog.e(e, "Failed to wait for notification");
        }

        latch.countDown();

        try {
            latch.await();
        } catch (InterruptedException e) {
            UALog.e(e, "Failed to wait for push.");
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void onNewToken(String token) {
        Context context = this.getApplicationContext();
        Autopilot.c(context);

        if (UAirship.t || UAirship.u) {
            TokenEvent event = new TokenEvent(token);

            Task task = new com.urbanairship.a_2(event);
            ArrayList pendingTasks = UAirship.x;
            // UAirship.y is read under the same lock that guards adding to UAirship.x, so each
            // task is either queued there for later or run at once on this thread, never both.
            synchronized (pendingTasks) {
                if (UAirship.y) {
                    pendingTasks.add(task);
                } else {
                    task.run();
                }
            }
        }
    }
}
