// Stand-in for Volley's Response (renamed loader.ThumbnailLoader): its answer and error listeners.
package loader;

import com.android.volley.VolleyError;

public final class ThumbnailLoader {
    public interface ResponseListener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onError(VolleyError error);
    }
}
