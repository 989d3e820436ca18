// Stand-in for Firebase Performance's RemoteConfigManager: plain, no remote config is fetched here.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static void a(RemoteConfigManager manager, Boolean activated) {
    }
}
