// Stand-in for DeepLinkDispatch's DeepLinkUri: a URI or URI template split into its scheme, host and path segments
// (the scheme and host in lower case). f(...) gives null for a string without a scheme or host.
package h3;

import android.net.Uri;

import java.util.List;
import java.util.Locale;

public final class k_2 {
    public final String scheme;
    public final String host;
    public final List<String> pathSegments;

    private k_2(String scheme, String host, List<String> pathSegments) {
        this.scheme = scheme;
        this.host = host;
        this.pathSegments = pathSegments;
    }

    /** Parses a URI, or a URI template when template is true (its placeholders are kept as they are). */
    public static k_2 f(String url, boolean template) {
        // The template flag is ignored here, unlike DeepLinkDispatch's own template parsing.
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return null;
        }
        return new k_2(uri.getScheme().toLowerCase(Locale.ROOT), uri.getHost().toLowerCase(Locale.ROOT), uri.getPathSegments());
    }
}
