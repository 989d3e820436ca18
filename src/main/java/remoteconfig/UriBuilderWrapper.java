/*
 * Wraps an optional Uri.Builder: with a null starting address, appendPath does nothing and build
 * returns null. Paths are appended as already encoded.
 */
package remoteconfig;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Helper Uri.Builder wrapper
 */
public final class UriBuilderWrapper {

    @Nullable
    private Uri.Builder builder;

    public UriBuilderWrapper(@Nullable final String uri) {
        if (uri != null) {
            this.builder = Uri.parse(uri).buildUpon();
        }
    }

    public void appendPath(String path) {
        if (builder != null) {
            builder.appendEncodedPath(path);
        }
    }

    @Nullable
    public Uri build() {
        Uri uri = builder == null ? null : builder.build();
        return uri;
    }
}
