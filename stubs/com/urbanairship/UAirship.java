// Stand-in for the Airship push SDK's entry point: one shared instance holding its channel and
// its push manager (and a component, q, with no data store, and its runtime config, n).
// h is shared under its obfuscated name.
package com.urbanairship;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static final UAirship SHARED = new UAirship();

    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    public final airship.AirshipComponent q = new airship.AirshipComponent(null);
    public final com.urbanairship.config.AirshipRuntimeConfig n = new com.urbanairship.config.AirshipRuntimeConfig();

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
}
