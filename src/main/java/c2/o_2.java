/*
 * Runs one of two deferred actions chosen by the kind code, and casts three stored objects to what
 * that action needs. Kind 0 calls a() on a query object. Any other kind hands a text and a ua.f_2
 * value to a j6.b_2 dispatcher.
 */
package c2;

import java.util.regex.Pattern;

public final class o_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Target comes before kind in this constructor, unlike n_2, where kind is first.
     */
    public o_2(Object target, int kind, Object payload, Object extra) {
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
                g2.e_2 query = (g2.e_2) c;
                u_2 program = (u_2) d;
                hi.h_2.f(db, "this$0");
                hi.h_2.f(query, "$query");
                hi.h_2.f(program, "$queryInterceptorProgram");
                query.a();
                throw null;
            default:
                j6.b_2 dispatcher = (j6.b_2) b;
                String text = (String) c;
                ua.f_2 language = (ua.f_2) d;
                Pattern pattern = ua.j_2.e;
                // The text and the language value are passed through unchanged.
                dispatcher.a(text, language);
                return;
        }
    }
}
