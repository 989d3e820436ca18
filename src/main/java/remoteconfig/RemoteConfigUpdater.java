/*
 * Builds RemoteConfig values from remote payloads, filling missing URLs from the Airship options,
 * and keeps the latest one in current under lock. Payloads from the remote listener are applied
 * and then saved to preferences. RemoteConfigStore later reads them back through applyConfig.
 * Registered listeners are told only when the built config differs from the previous one.
 */
package remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.AirshipConfigOptions;

import preferences.PreferenceStore;

import remote.RemoteConfigListener;
import remote.RemoteConfigPayload;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Remote config updater.
 */
public final class RemoteConfigUpdater implements RemoteConfigSource, RemoteConfigListener {

    /**
     * Guards current; RemoteConfigStore synchronizes on this same object.
     */
    public final Object lock = new Object();
    public final PreferenceStore preferences;
    private final CopyOnWriteArrayList<RemoteConfig.ConfigListener> listeners = new CopyOnWriteArrayList<>();
    private final AirshipConfigOptions options;

    @Nullable public RemoteConfig current;

    public RemoteConfigUpdater(AirshipConfigOptions options, PreferenceStore preferences) {
        this.options = options;
        this.preferences = preferences;
    }

    /**
     * Returns the first argument for which a_2.B is false, or null when every argument fails that
     * check.
     */
    private static @Nullable String firstNonBlank(String... values) {
        for (String value : values) {
            if (!android.support.v4.media.a_2.B(value)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void onRemoteConfigUpdated(@NonNull RemoteConfigPayload payload) {
        // Applied before it is persisted, so listeners run before the preference is written.
        applyConfig(payload);
        preferences.put("com.urbanairship.config.REMOTE_CONFIG_KEY", payload);
    }

    public void applyConfig(@NonNull RemoteConfigPayload config) {
        RemoteConfig.RemoteConfigBuilder builder = new RemoteConfig.RemoteConfigBuilder();
        // primaryUrl falls back through the options no matter what the flag below says.
        builder.primaryUrl = firstNonBlank(
                config.primaryUrl,
                this.options.D,
                this.options.e
        );

        // The preference overrides the options default B. When true, payload URLs are used as they
        // are, nulls included; otherwise each falls back to a single options field.
        if (this.preferences.getBoolean("com.urbanairship.config.DISABLE_URL_FALLBACK_KEY", this.options.B)) {
            builder.remoteUrl = config.remoteUrl;
            builder.deviceUrl = config.deviceUrl;
            builder.appUrl = config.appUrl;
        } else {
            builder.remoteUrl = firstNonBlank(config.remoteUrl, this.options.f);
            builder.deviceUrl = firstNonBlank(config.deviceUrl, this.options.d);
            builder.appUrl = firstNonBlank(config.appUrl, this.options.c);
        }

        RemoteConfig newConfig = new RemoteConfig(builder);
        boolean emitUpdate;
        synchronized (this.lock) {
            // equals(null) is false, so the very first applied config always notifies.
            emitUpdate = !newConfig.equals(this.current);
            this.current = newConfig;
        }

        // In this method, listeners run outside the lock, after current is already replaced.
        if (emitUpdate) {
            for (RemoteConfig.ConfigListener listener : this.listeners) {
                listener.onConfigChanged();
            }
        }
    }
}
