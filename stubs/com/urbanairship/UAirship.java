// Stand-in for the Airship push SDK's entry point: one shared instance holding its channel and
// its push manager (and a component, q, with no data store).
package com.urbanairship;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static final UAirship SHARED = new UAirship();

    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    public final airship.AirshipComponent q = new airship.AirshipComponent(null);

    public static UAirship shared() {
        return SHARED;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
