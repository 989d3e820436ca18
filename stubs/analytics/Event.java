// Stands in for Airship's analytics event (com.urbanairship.analytics.Event): its creation time, its type and
// data, and the connection it was made on (none known here).
package analytics;

import json.JsonMap;

public abstract class Event {
    public final long timeCreated;

    public Event(long timeCreated) {
        this.timeCreated = timeCreated;
    }

    public abstract JsonMap getEventData();

    public abstract String getType();

    public String getConnectionType() {
        // Fixed here, where Airship reads the active network.
        return "none";
    }

    public String getConnectionSubType() {
        return "";
    }
}
