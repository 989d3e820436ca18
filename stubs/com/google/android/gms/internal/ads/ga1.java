// Stands in for the player SDK's numbered store, kept under the obfuscated name ga1: a counter (a) and the
// entries stored under each number (b).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class ga1 {
    public int a;
    public final Object b = new HashMap<Integer, Object>();
}
