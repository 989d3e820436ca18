// Stand-in for Volley's JsonObjectRequest (renamed requests.FeedRequest): the answer is handed over as a JSONObject.
package requests;

import http.CacheRequest;

import loader.ThumbnailLoader;

import org.json.JSONObject;

public class FeedRequest extends CacheRequest {
    private final ThumbnailLoader.ResponseListener listener;

    public FeedRequest(String url, ThumbnailLoader.ResponseListener listener, ThumbnailLoader.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    /**
     * Bad JSON throws here; Volley hands a ParseError to the error listener.
     */
    @Override
    public void deliverResponse(String body) throws Exception {
        listener.onResponse(new JSONObject(body));
    }
}
