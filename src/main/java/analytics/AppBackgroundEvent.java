/*
 * Builds the app_background analytics event. Its payload holds the connection type and subtype
 * plus the conversion send ID and metadata, all read through UAirship.h() each time getEventData
 * runs rather than when the event is created.
 */
package analytics;

import com.urbanairship.UAirship;

import json.JsonMap;

public final class AppBackgroundEvent extends Event {

    public AppBackgroundEvent(long timeCreated) {
        super(timeCreated);
    }

    @Override
    public final JsonMap getEventData() {

        JsonMap.Builder data = new JsonMap.Builder();
        data.put("connection_type", getConnectionType());
        data.put("connection_subtype", getConnectionSubType());
        data.put("push_id", UAirship.h().d.conversionSendId);
        data.put("metadata", UAirship.h().d.conversionMetadata);

        return data.build();
    }

    @Override
    public final String getType() {
        return "app_background";
    }
}
