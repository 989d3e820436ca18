// Stand-in for Firebase Performance's transport manager (obfuscated pa.e): plain, sends nothing; N is its logger.
package pa;

import metrics.PerfMetric;

public final class e_2 {
    public static final ja.a_2 N = ja.a_2.d();

    public void d(PerfMetric metric, ra.d_2 state) {
    }

    public void e(ra.i_2.a_2 message, ra.d_2 state) {
    }
}
