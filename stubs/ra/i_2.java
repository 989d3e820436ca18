// Stands in for Firebase Performance's PerfMetric message (obfuscated ra.i_2) that a trace metric is sent in:
// M gives a builder (a_2) whose message is b, I sets the message's trace metric.
package ra;

import metrics.PerfMetric;

public final class i_2 {
    public PerfMetric traceMetric;

    public static a_2 M() {
        return new a_2();
    }

    public static void I(i_2 message, PerfMetric metric) {
        message.traceMetric = metric;
    }

    public static final class a_2 {
        public final i_2 b = new i_2();

        public void s() {
        }
    }
}
