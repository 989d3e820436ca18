// Stand-in for Volley's StringRequest (renamed requests.CacheClearRequest): the answer is handed over as text.
package requests;

import com.google.android.exoplayer2.analytics.SessionEventHandler;

import http.CacheRequest;

import loader.ThumbnailLoader;

public class CacheClearRequest extends CacheRequest {
    private final ThumbnailLoader.ResponseListener listener;

    public CacheClearRequest(String url, SessionEventHandler listener, ThumbnailLoader.ErrorListener errorListener) {
        this(url, listener::onResponse, errorListener);
    }

    public CacheClearRequest(String url, ThumbnailLoader.ResponseListener listener, ThumbnailLoader.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(String body) {
        // Always delivers, unlike Volley's StringRequest, which drops the answer of a cancelled
        // request.
        listener.onResponse(body);
    }
}
