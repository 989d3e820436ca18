// Stand-in for Airship's IncomingPushRunnable: shows the notification of an incoming push, built by the push
// manager's notification provider, once Airship has taken off. Its builder (a_3) takes the push (b) and the name
// of its provider's class (c).
package com.urbanairship.push;

import android.app.NotificationManager;
import android.content.Context;

import com.urbanairship.UALog;
import com.urbanairship.UAirship;

import java.util.concurrent.atomic.AtomicInteger;

public final class a_2 implements Runnable {
    private static final AtomicInteger nextId = new AtomicInteger(1000);

    private final Context context;
    private final PushMessage message;

    public a_2(a_3 builder) {
        this.context = builder.a;
        this.message = builder.b;
    }

    @Override
    public void run() {
        if (!UAirship.t) {
            UALog.w("Unable to process push, Airship is not flying.");
            return;
        }
        dg.a_2 provider = UAirship.shared().getPushManager().j;
        if (provider == null) {
            UALog.w("NotificationProvider is null. Unable to display notification.");
            return;
        }
        // The user's notification choice and the provider class name (c) are ignored here, unlike
        // Airship.
        int id = nextId.getAndIncrement();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, provider.b(context, new dg.d_2(id, message)));
    }

    public static final class a_3 {
        public final Context a;
        public PushMessage b;
        public String c;

        public a_3(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
