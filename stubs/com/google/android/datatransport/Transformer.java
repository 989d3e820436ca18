// Stands in for Google Data Transport's Transformer: turns an event into the bytes that are sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
