// Stand-in for the Airship push SDK's entry point: one shared instance holding its channel.
package com.urbanairship;

import com.urbanairship.channel.AirshipChannel;

public class UAirship {
    private static final UAirship SHARED = new UAirship();

    private final AirshipChannel channel = new AirshipChannel();

    public static UAirship shared() {
        return SHARED;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
