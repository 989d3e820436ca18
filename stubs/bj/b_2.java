// Stand-in for OkHttp's duration helper under its obfuscated name (bj): the common timeout,
// OkHttp's default of 10 seconds, in milliseconds.
package bj;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    private b_2() {
    }

    public static long b(TimeUnit unit) {
        return unit.toMillis(10);
    }
}
