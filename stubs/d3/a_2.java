// Stands in for AndroidX WorkManager's AbstractFuture (androidx.work.impl.utils.futures, obfuscated d3.a_2): a
// ListenableFuture whose outcome, once done, is also kept in a; b_2 (Cancellation) marks a cancelled one.
package d3;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

public abstract class a_2<V> extends AbstractFuture<V> {
    public volatile Object a;

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            a = new b_2();
            return;
        }
        try {
            a = Futures.getDone(this);
        } catch (ExecutionException e) {
            a = e.getCause();
        }
    }

    public static final class b_2 {
    }
}
