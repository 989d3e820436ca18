// Stand-in for Firebase Performance's gauge collector: keeps its readings; no gauge is read here, so
// collectReading finds none.
package gauges;

import java.util.concurrent.ConcurrentLinkedQueue;

import logs.AppLogger;
import metrics.MetricReading;
import timing.Timer;

public final class MetricCollector {
    public static final AppLogger logger = new AppLogger();

    public final ConcurrentLinkedQueue<MetricReading> readings = new ConcurrentLinkedQueue<>();

    public MetricReading collectReading(Timer timer) {
        return null;
    }
}
