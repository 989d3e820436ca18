// Stands in for AndroidX WorkManager's SettableFuture (androidx.work.impl.utils.futures, obfuscated d3.c_2): h sets
// its value, j makes it take on another future's outcome.
package d3;

import com.google.common.util.concurrent.ListenableFuture;

public final class c_2<V> extends a_2<V> {
    public boolean h(V value) {
        return set(value);
    }

    public boolean j(ListenableFuture<? extends V> future) {
        return setFuture(future);
    }
}
