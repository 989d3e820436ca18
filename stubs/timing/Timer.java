// Stand-in for Firebase Performance's Timer: the wall-clock and elapsed times (microseconds) when it was made.
package timing;

import android.os.SystemClock;

public final class Timer {
    public final long wallTime = System.currentTimeMillis() * 1000L;
    public final long elapsedTime = SystemClock.elapsedRealtimeNanos() / 1000L;
}
