// Stands in for ExoPlayer's com.google.android.exoplayer2.MediaItem: what to play, kept as given. Its live
// configuration and request metadata carry nothing (nothing is decoded from a Bundle here).
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * No equals or hashCode here, so two items compare by identity; ExoPlayer's MediaItem compares by
 * content.
 */
public final class MediaItem {
    public final String mediaId;
    public final MediaMetadata mediaMetadata;
    public final LocalConfiguration localConfiguration;
    private final Builder builder;

    private MediaItem(Builder builder) {
        this.builder = builder;
        // An unset ID or metadata stays null here, where ExoPlayer's build substitutes a default
        // ID and empty metadata.
        this.mediaId = builder.mediaId;
        this.mediaMetadata = builder.mediaMetadata;
        this.localConfiguration = builder.uri == null ? null : new LocalConfiguration(builder);
    }

    public Builder buildUpon() {
        return builder.copy();
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final Object tag;
        public final DrmConfiguration drmConfiguration;
        public final List<SubtitleConfiguration> subtitleConfigurations;

        /**
         * The custom cache key and stream keys set on the builder are not carried over;
         * ExoPlayer's LocalConfiguration exposes both.
         */
        LocalConfiguration(Builder b) {
            uri = b.uri;
            mimeType = b.mimeType;
            tag = b.tag;
            drmConfiguration = b.drmConfiguration;
            subtitleConfigurations = b.subtitleConfigurations;
        }
    }

    public static final class LiveConfiguration implements Bundleable {
        /**
         * Here and in RequestMetadata the bundle is ignored and an empty object returned;
         * ExoPlayer restores the fields from it.
         */
        public static LiveConfiguration a(Bundle bundle) {
            return new LiveConfiguration();
        }
    }

    public static final class RequestMetadata implements Bundleable {
        public static RequestMetadata a(Bundle bundle) {
            return new RequestMetadata();
        }
    }

    public static final class Builder {
        private String mediaId;
        private MediaMetadata mediaMetadata;
        private Uri uri;
        private String mimeType;
        private Object tag;
        private String customCacheKey;
        private List<?> streamKeys;
        private DrmConfiguration drmConfiguration;
        private List<SubtitleConfiguration> subtitleConfigurations = new ArrayList<>();

        Builder copy() {
            Builder b = new Builder();
            b.mediaId = mediaId; b.mediaMetadata = mediaMetadata; b.uri = uri; b.mimeType = mimeType; b.tag = tag;
            b.customCacheKey = customCacheKey; b.streamKeys = streamKeys; b.drmConfiguration = drmConfiguration;
            b.subtitleConfigurations = new ArrayList<>(subtitleConfigurations);
            return b;
        }

        public Builder setMediaId(String mediaId) { this.mediaId = mediaId; return this; }
        public Builder setMediaMetadata(MediaMetadata mediaMetadata) { this.mediaMetadata = mediaMetadata; return this; }
        public Builder setUri(String uri) { return setUri(uri == null ? null : Uri.parse(uri)); }
        public Builder setUri(Uri uri) { this.uri = uri; return this; }
        public Builder setMimeType(String mimeType) { this.mimeType = mimeType; return this; }
        public Builder setTag(Object tag) { this.tag = tag; return this; }
        public Builder setCustomCacheKey(String customCacheKey) { this.customCacheKey = customCacheKey; return this; }
        public Builder setStreamKeys(List<?> streamKeys) { this.streamKeys = streamKeys; return this; }
        public Builder setDrmConfiguration(DrmConfiguration drmConfiguration) { this.drmConfiguration = drmConfiguration; return this; }
        public Builder setSubtitleConfigurations(List<SubtitleConfiguration> subtitles) { this.subtitleConfigurations = new ArrayList<>(subtitles); return this; }

        public MediaItem build() {
            return new MediaItem(copy());
        }
    }

    public static final class DrmConfiguration {
        public final UUID scheme;
        public final Uri licenseUri;
        private final byte[] keySetId;

        DrmConfiguration(Builder b) {
            scheme = b.scheme;
            licenseUri = b.licenseUri;
            keySetId = b.keySetId;
        }

        /**
         * Hands out the stored array itself; ExoPlayer's returns a copy.
         */
        public byte[] getKeySetId() {
            return keySetId;
        }

        public static final class Builder {
            private final UUID scheme;
            private Uri licenseUri;
            private byte[] keySetId;

            public Builder(UUID scheme) { this.scheme = scheme; }
            public Builder setLicenseUri(String licenseUri) { this.licenseUri = licenseUri == null ? null : Uri.parse(licenseUri); return this; }
            public Builder setKeySetId(byte[] keySetId) { this.keySetId = keySetId; return this; }
            public DrmConfiguration build() { return new DrmConfiguration(this); }
        }
    }

    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String id;
        public final String mimeType;
        public final String label;
        public final String language;
        public final int selectionFlags;

        SubtitleConfiguration(Builder b) {
            uri = b.uri; id = b.id; mimeType = b.mimeType; label = b.label; language = b.language; selectionFlags = b.selectionFlags;
        }

        public static final class Builder {
            private final Uri uri;
            private String id;
            private String mimeType;
            private String label;
            private String language;
            private int selectionFlags;

            public Builder(Uri uri) { this.uri = uri; }
            public Builder setId(String id) { this.id = id; return this; }
            public Builder setMimeType(String mimeType) { this.mimeType = mimeType; return this; }
            public Builder setLabel(String label) { this.label = label; return this; }
            public Builder setLanguage(String language) { this.language = language; return this; }
            public Builder setSelectionFlags(int selectionFlags) { this.selectionFlags = selectionFlags; return this; }
            public SubtitleConfiguration build() { return new SubtitleConfiguration(this); }
        }
    }
}
