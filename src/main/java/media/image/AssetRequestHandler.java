/*
 * Serves image requests for file URIs under the android_asset directory. It opens the named asset
 * through the app's AssetManager and wraps the stream as an Okio source that is reported as loaded
 * from disk. The AssetManager is fetched lazily on the first load, under a lock.
 */
package media.image;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;

public final class AssetRequestHandler extends RequestHandler {
    public final Context context;
    public AssetManager assetManager;
    public final Object lock = new Object();

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()) && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final RequestHandler.Result load(Request request, int networkPolicy) throws IOException {
        if (assetManager == null) {
            synchronized (lock) {
                // Checked again inside the lock so that threads racing on the first load fetch the
                // manager only once.
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        // Strip the "file:///android_asset/" prefix
        InputStream is = assetManager.open(request.uri.toString().substring(22));
        Source source = Okio.source(is);
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}
