/*
 * Runs one of two deferred actions chosen by the kind code. Kind 0 takes a query string and its
 * argument list. Any other kind wraps a performance metric in a new ra.i_2 builder and passes the
 * builder and the given state to the transport's e method.
 */
package c2;

import java.util.List;

public final class r_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Target comes before kind here, as in o_2.
     */
    public r_2(Object target, int kind, Object payload, Object extra) {
        a = kind;
        b = target;
        c = payload;
        d = extra;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                t_2 db = (t_2) b;
                String sql = (String) c;
                List bindArgs = (List) d;
                hi.h_2.f(db, "this$0");
                hi.h_2.f(sql, "$sql");
                hi.h_2.f(bindArgs, "$inputArguments");
                throw null;
            default:
                pa.e_2 transport = (pa.e_2) b;
                metrics.PerfMetric metric = (metrics.PerfMetric) c;
                ra.d_2 state = (ra.d_2) d;
                ja.a_2 logger = pa.e_2.N;
                transport.getClass();
                ra.i_2.a_2 builder = ra.i_2.M();
                builder.s();
                ra.i_2.I(builder.b, metric);
                // The state cast from d travels with the builder unchanged.
                transport.e(builder, state);
                return;
        }
    }
}
