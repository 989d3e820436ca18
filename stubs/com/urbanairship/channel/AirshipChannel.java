// Stand-in for Airship's channel: hands out the channel id this device was given.
package com.urbanairship.channel;

import java.util.UUID;

public class AirshipChannel {
    /**
     * Never null here, unlike Airship, whose channel id is null until the channel is created.
     */
    private final String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }
}
