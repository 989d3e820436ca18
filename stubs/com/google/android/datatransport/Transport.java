// Stands in for Google Data Transport's Transport: a channel that sends events of one type.
package com.google.android.datatransport;

public interface Transport<T> {
}
