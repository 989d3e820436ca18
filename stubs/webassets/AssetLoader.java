// Stands in for AndroidX webkit's asset loader (renamed webassets.AssetLoader): the routes the player
// page's web view client tries in order, each an authority, a path and the handler that answers it.
package webassets;

import android.webkit.WebResourceResponse;

import java.util.ArrayList;
import java.util.List;

public class AssetLoader {
    public final List<PathMatcher> matchers = new ArrayList<>();

    public interface PathHandler {
        WebResourceResponse handle(String path);
    }

    public static class PathMatcher {
        public boolean httpEnabled;
        public String authority;
        public String path;
        public PathHandler handler;
    }
}
