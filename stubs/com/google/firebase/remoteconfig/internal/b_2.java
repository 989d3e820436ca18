// Stands in for Firebase Remote Config's ConfigFetchHandler (obfuscated b_2). No config is fetched here: b, the
// fetch step after a task, gives no task.
package com.google.firebase.remoteconfig.internal;

import async.AsyncResult;

import java.util.Map;

public class b_2 {
    public static final int[] j = new int[0];

    public Object b(long minimumFetchInterval, AsyncResult task, Map customHeaders) {
        return null;
    }
}
