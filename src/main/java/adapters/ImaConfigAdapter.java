package adapters;

import app.config.PlayerConfig;

/**
 * Adapts the player's config to the IMA module, when that module is in the app.
 */
public final class ImaConfigAdapter {

    private ImaConfigAdapter() {
    }

    /**
     * The IMA module's own settings are not part of this app, so the config goes on unchanged.
     */
    public static PlayerConfig adapt(PlayerConfig config) {
        // Returns the same instance, so later changes to it are seen by the caller too.
        return config;
    }
}
