// Stand-in for Firebase Performance's transport manager (obfuscated pa.e): plain, sends nothing.
package pa;

import metrics.PerfMetric;

public final class e_2 {
    public void d(PerfMetric metric, ra.d_2 state) {
    }
}
