// Stand-in for the video player SDK's pending-script holder (merged under
// com.google.android.gms.internal.measurement.c_2): the queue it belongs to (b), the setup script
// held until a licence edition is known (c) and the deferred scripts waiting for the page (d).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class c_2 {
    public final Object b;
    public Object c;
    public final Object d = new ArrayList<>();

    public c_2(Object owner) {
        this.b = owner;
    }
}
