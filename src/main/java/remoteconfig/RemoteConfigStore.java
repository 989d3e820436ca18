/*
 * Bundles the platform provider, Airship options, config updater and repository. It serves the
 * current RemoteConfig on demand. When the updater holds none yet, the last payload saved in
 * preferences is parsed and applied first.
 */
package remoteconfig;

import com.urbanairship.AirshipConfigOptions;

import com.urbanairship.PlatformProvider;

import remote.RemoteConfigPayload;

import repository.ConfigProvider;
import repository.ConfigRepository;

/**
 * Stores AirshipConfig settings
 */
public final class RemoteConfigStore {

    public final PlatformProvider options;
    public final AirshipConfigOptions description;
    public final RemoteConfigSource provider;
    public final ConfigRepository repository;

    public RemoteConfigStore(
                       PlatformProvider options,
                       AirshipConfigOptions description, RemoteConfigUpdater provider,
                       ConfigProvider repository
    ) {
        this.options = options;
        this.description = description;
        this.provider = provider;
        this.repository = repository;
    }

    public int getType() {
        return options.getType();
    }

    public RemoteConfig getConfig() {
        // The constructor only accepts a RemoteConfigUpdater, so this cast holds.
        RemoteConfigUpdater updater = (RemoteConfigUpdater) provider;
        // Holding the updater's lock makes concurrent first calls restore only once. applyConfig
        // takes the same monitor again, which is allowed because Java monitors are reentrant. On
        // this path, listeners are notified while the lock is held.
        synchronized (updater.lock) {
            // lazily restore the last stored config
            if (updater.current == null) {
                updater.applyConfig(RemoteConfigPayload.Parser.parse(
                        updater.preferences.get("com.urbanairship.config.REMOTE_CONFIG_KEY")));
            }
            return updater.current;
        }
    }
}
