// Stand-in for the shared background executor of Google Play services' Task helpers (renamed executors.ExecutorHolder).
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorHolder() {
    }
}
