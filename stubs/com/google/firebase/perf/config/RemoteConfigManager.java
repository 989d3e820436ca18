// Stand-in for Firebase Performance's RemoteConfigManager: plain, no remote config is fetched here.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public qa.e_2<Boolean> getBoolean(String key) {
        return new qa.e_2<>(null);
    }

    public static void a(RemoteConfigManager manager, Boolean activated) {
    }
}
