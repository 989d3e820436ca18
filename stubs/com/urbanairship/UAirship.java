// Stand-in for the Airship push SDK's entry point: one shared instance holding its channel and
// its push manager (and a component, q, with no data store, its runtime config, n, and its analytics, d).
// h is shared under its obfuscated name. takeOff starts a new instance for the application and hands it to the
// ready callback (b_2) on the main thread; t tells it has taken off (u: is taking off), and requests made while
// y holds wait in x.
package com.urbanairship;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

import java.util.ArrayList;

public class UAirship {
    private static UAirship SHARED = new UAirship();
    public static volatile boolean t;
    public static volatile boolean u;
    public static final ArrayList<tasks.Task> x = new ArrayList<>();
    public static boolean y;

    public interface b_2 {
        void b(UAirship airship);
    }

    public static void takeOff(Application application, b_2 readyCallback) {
        UAirship airship = new UAirship();
        SHARED = airship;
        t = true;
        new Handler(Looper.getMainLooper()).post(() -> readyCallback.b(airship));
    }

    private final AirshipConfigOptions configOptions = new AirshipConfigOptions();

    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    public final airship.AirshipComponent q = new airship.AirshipComponent(null);
    public final com.urbanairship.config.AirshipRuntimeConfig n = new com.urbanairship.config.AirshipRuntimeConfig();
    public final analytics.Analytics d = new analytics.Analytics();

    /**
     * Gives an instance even before takeOff, unlike Airship, whose shared() throws
     * IllegalStateException until takeOff is called and otherwise waits for take-off to finish.
     */
    public static UAirship shared() {
        return SHARED;
    }

    public static UAirship h() {
        return shared();
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return configOptions;
    }
}
