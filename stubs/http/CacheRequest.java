// Stand-in for Volley's Request (renamed http.CacheRequest): a GET of one URL whose answer text is parsed and handed over.
package http;

import com.android.volley.VolleyError;

import loader.ThumbnailLoader;

public abstract class CacheRequest {
    public final String url;
    public final ThumbnailLoader.ErrorListener errorListener;
    public boolean shouldCache;

    public CacheRequest(String url, ThumbnailLoader.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Called on the main thread with the answer's text. */
    public abstract void deliverResponse(String body) throws Exception;

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }
}
