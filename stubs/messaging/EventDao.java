// Stand-in for Firebase Cloud Messaging's RemoteMessage: the message's extras as they arrived (bundle) and its data
// map once built from them (data, null until then).
package messaging;

import android.os.Bundle;

import collection.StateMap;

public class EventDao {
    public final Bundle bundle;
    public StateMap<String, String> data;

    public EventDao(Bundle bundle) {
        this.bundle = bundle;
    }
}
