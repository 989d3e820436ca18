/*
 * Immutable value holding four service URLs copied from a mutable builder. Equality and hashing
 * cover all four, with nulls allowed. RemoteConfigUpdater relies on this equality to skip
 * notifications when a new config matches the current one.
 */
package remoteconfig;

import androidx.annotation.Nullable;

import util.ObjectUtils;

/**
 * Remote config
 */
public final class RemoteConfig {
    public final String deviceUrl;
    public final String appUrl;
    public final String primaryUrl;
    public final String remoteUrl;

    /**
     * Fields are copied once, so later changes to the builder don't reach this config.
     */
    public RemoteConfig(final RemoteConfigBuilder builder) {
        this.appUrl = builder.appUrl;
        this.deviceUrl = builder.deviceUrl;
        this.remoteUrl = builder.remoteUrl;
        this.primaryUrl = builder.primaryUrl;
    }

    /**
     * Only appUrl is used. When it is null the wrapper ignores appendPath and its build returns
     * null.
     */
    public UriBuilderWrapper toUriBuilder() {
        return new UriBuilderWrapper(appUrl);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so an instance of any other class is never equal.
        if (o == null || RemoteConfig.class != o.getClass()) {
            return false;
        }
        final RemoteConfig other = (RemoteConfig) o;
        return ObjectUtils.equals(deviceUrl, other.deviceUrl) &&
                ObjectUtils.equals(appUrl, other.appUrl) &&
                ObjectUtils.equals(primaryUrl, other.primaryUrl) &&
                ObjectUtils.equals(remoteUrl, other.remoteUrl);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(deviceUrl, appUrl, primaryUrl, remoteUrl);
    }

    /**
     * Remote config listener.
     */
    public interface ConfigListener {
        void onConfigChanged();
    }

    /**
     * Public mutable fields, all null until set, that are read by the RemoteConfig constructor.
     */
    public static final class RemoteConfigBuilder {
        public String deviceUrl;
        public String appUrl;
        public String primaryUrl;
        public String remoteUrl;
    }
}
