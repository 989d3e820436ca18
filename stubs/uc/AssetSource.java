// Stand-in for the video player SDK's asset helper (renamed uc.AssetSource): tells remote, file and bundled
// asset addresses apart and holds the context whose assets are read.
package uc;

import android.content.Context;

public final class AssetSource {
    public final Context context;

    public AssetSource(Context context) {
        this.context = context;
    }

    /** 3: remote (http/https), 2: local file (file://), 1: bundled asset. */
    public static int sourceTypeOf(String uri) {
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            return 3;
        }
        return uri.startsWith("file://") ? 2 : 1;
    }
}
