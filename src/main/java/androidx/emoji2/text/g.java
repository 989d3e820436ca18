package androidx.emoji2.text;

import com.google.android.exoplayer2.analytics.p_2;

import java.util.concurrent.CountDownLatch;

import player.bridge.PlayerApi;

/**
 * Work whose result a waiting thread reads, run on the handler's thread; the code chooses the work.
 */
public final class g implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;
    public final Object d;

    public g(Object a, int b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        // The waiter on latch d reads a[0], so the value must be stored before countDown or the
        // waiter may see null.
        switch (b) {
            case 3:
                // The tick data goes into the result slot, then the waiting bridge thread is released.
                ((String[]) a)[0] = ((PlayerApi) ((p_2) c).a).getWebTickData();
                ((CountDownLatch) d).countDown();
                return;
        }
    }
}
