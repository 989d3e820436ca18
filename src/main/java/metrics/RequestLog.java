package metrics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The start-up timings of one player (by name, in ms since the log was made) and the errors met.
 */
public final class RequestLog {
    public final long startMs = System.currentTimeMillis();
    public final HashMap metrics = new HashMap<>();
    public final ArrayList<Exception> errors = new ArrayList<>();

    public final void mark(String name) {
        TtffMetric metric = new TtffMetric(name);
        // Time elapsed since the log was made: a mark 350 ms after creation stores 350.
        metric.setTimeMs(System.currentTimeMillis() - startMs);
        add(metric);
    }

    public final void add(TtffMetric metric) {
        // Keyed by name, so marking the same name again replaces the earlier timing.
        metrics.put(metric.name, metric);
    }

    public final void recordError(Exception e) {
        errors.add(e);
    }
}
