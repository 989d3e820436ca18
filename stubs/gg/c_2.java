// Stands in for Airship's CachedList (obfuscated gg.c_2): entries kept by the given clock; nothing reads it here.
package gg;

import clocks.Clock;

public class c_2<T> {
    public c_2(Clock clock) {
    }
}
