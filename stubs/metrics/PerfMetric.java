// Stand-in for Firebase Performance's trace metric and its builder: keeps what it is given.
package metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PerfMetric {
    public String name;
    public long startTime;
    public long duration;
    public final List<PerfMetric> subMetrics = new ArrayList<>();
    public final List<CounterSet> counterSets = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();
    public final Map<String, Long> counters = new HashMap<>();

    public static PerfMetricBuilder newBuilder() {
        return new PerfMetricBuilder();
    }

    public static Map<String, String> attributesOf(PerfMetric metric) {
        return metric.attributes;
    }

    public static void addSubMetrics(PerfMetric metric, List<PerfMetric> subMetrics) {
        metric.subMetrics.addAll(subMetrics);
    }

    public static void addCounterSet(PerfMetric metric, CounterSet counterSet) {
        metric.counterSets.add(counterSet);
    }

    public static final class PerfMetricBuilder {
        public final PerfMetric metric = new PerfMetric();

        public void prepareWrite() {
        }

        public void setName(String name) {
            metric.name = name;
        }

        public void setStartTime(long startTime) {
            metric.startTime = startTime;
        }

        public void setDuration(long duration) {
            metric.duration = duration;
        }

        public void addSubMetric(PerfMetric subMetric) {
            metric.subMetrics.add(subMetric);
        }

        public void putCounter(long value, String name) {
            metric.counters.put(name, value);
        }

        /**
         * Returns the builder's own mutable metric, so later builder calls still change it, unlike
         * a protobuf builder, whose built message stays unchanged afterwards.
         */
        public PerfMetric build() {
            return metric;
        }
    }
}
