/*
 * Groups small static helpers that shorten repeated call patterns: exception creation, string
 * assembly, map filling and warning logs. None of them keeps state, so they can be called in any
 * order.
 */
package com.google.android.exoplayer2.extractor;

import android.os.RemoteException;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.internal.ads.z10;

import java.util.HashMap;

public final class ExtractorUtil {
    public static RemoteException createRemoteException(String message, Throwable exception) {
        z10.e(message, exception);
        // The returned exception carries neither message nor cause; those reach only the z10.e
        // call.
        return new RemoteException();
    }

    public static StringBuilder buildString(int capacity, String first, String second, String third, String fourth) {
        // The capacity is only an initial size hint, and longer input grows the builder.
        StringBuilder stringBuilder = new StringBuilder(capacity);
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
        return stringBuilder;
    }

    public static void putCounts(int value1, HashMap channelCounts, String channel1, int value2, String channel2, int value3, String channel3, int value4, String channel4) {
        // Later puts win, so with equal names the last value stays; if channel1 equals channel3,
        // the map keeps value3.
        channelCounts.put(channel1, Integer.valueOf(value1));
        channelCounts.put(channel2, Integer.valueOf(value2));
        channelCounts.put(channel3, Integer.valueOf(value3));
        channelCounts.put(channel4, Integer.valueOf(value4));
    }

    public static void failUnreachable(Object switcher, int finalByte, int remaining, int second) {
        // Always throws, so a call never returns normally.
        throw null;
    }

    public static void logWarning(String prefix, String message, String tag) {
        // The prefix goes directly before the message with no separator.
        String warningMessage = prefix + message;
        Log.w(tag, warningMessage);
    }
}
