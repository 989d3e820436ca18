// Stand-in for AndroidX's LocalBroadcastManager: one shared instance (f, created under the lock e) that delivers
// an intent (a) on the main thread to the receivers registered in this process (b) whose filter takes its action.
package q1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final Object e = new Object();
    public static a_2 f;

    private final Context context;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    public a_2(Context context) {
        this.context = context;
    }

    /** Registers a receiver for the intents its filter takes. */
    public final void b(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    /** Sends the intent; true when at least one receiver takes it. */
    public final boolean a(Intent intent) {
        boolean delivered = false;
        for (int i = 0; i < receivers.size(); i++) {
            if (filters.get(i).matchAction(intent.getAction())) {
                BroadcastReceiver receiver = receivers.get(i);
                new Handler(context.getMainLooper()).post(() -> receiver.onReceive(context, intent));
                delivered = true;
            }
        }
        return delivered;
    }
}
