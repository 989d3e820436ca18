// Stand-in for AndroidX's ListenableWorker under its obfuscated name (androidx.work.c_2): a unit
// of background work started with startWork; a_2 is its Result, a_3 the failure, b_2 the retry.
package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class c_2 {
    public abstract ListenableFuture<a_2> startWork();

    public abstract static class a_2 {
        public static final class a_3 extends a_2 {
        }

        public static final class b_2 extends a_2 {
        }
    }
}
