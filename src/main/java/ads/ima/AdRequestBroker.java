package ads.ima;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs its request once for every listener: state is 1 before the request, 2 while it runs and 3
 * once it is done (an enumeration kept as its ordinal plus one); enabled holds the answer.
 */
public final class AdRequestBroker {
    /**
     * Starts at 1, before any request; AdsRequestTask sets it to 3 once the answer is in.
     */
    public int state = 1;
    public boolean enabled;
    /**
     * Copy-on-write, so listeners can be added while onPostExecute walks the set.
     */
    public final CopyOnWriteArraySet<AdPlaybackListener> listeners = new CopyOnWriteArraySet<>();
    public final Callable<Boolean> requestHelper;
    public final Handler mainHandler;

    public AdRequestBroker(Callable<Boolean> requestHelper, Handler mainHandler) {
        this.requestHelper = requestHelper;
        this.mainHandler = mainHandler;
    }

    /**
     * Case index of each state ordinal: start the request, wait for it, or answer at once.
     */
    public static final class StateSwitchMap {
        /**
         * Indexed by ordinal: map[0] is 1 and map[2] is 3.
         */
        public static final int[] map = {1, 2, 3};
    }
}
