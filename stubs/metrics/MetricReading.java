// Stand-in for a Firebase Performance gauge reading: plain, holds nothing.
package metrics;

public final class MetricReading {
}
