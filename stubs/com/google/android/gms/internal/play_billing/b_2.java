// Stand-in for Play Billing's internal regular immutable list; e is the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class b_2<E> extends c4_2<E> {
    public static final b_2 e = new b_2<>();

    private b_2() {
        super(Collections.emptyList());
    }
}
