package tracking;

import android.content.Context;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import network.NetworkStateReporter;

/**
 * Made once, when the page has first loaded: holds the context, the host's lifecycle and the
 * reporter of the device state.
 */
public final class AdsManager {
    public final Context context;
    public final LifecycleEventDispatcher lifecycle;
    public final NetworkStateReporter reporter;

    /**
     * All three are stored as given, with no null checks, and cannot be replaced afterwards.
     */
    public AdsManager(Context context, LifecycleEventDispatcher lifecycle, NetworkStateReporter reporter) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.reporter = reporter;
    }
}
