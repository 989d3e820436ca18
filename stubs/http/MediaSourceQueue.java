// Stand-in for Volley's RequestQueue (renamed http.MediaSourceQueue): runs each request on a worker thread and
// answers on the main thread.
package http;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaSourceQueue {
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each request runs at once with no retry, whereas Volley's RequestQueue runs nothing until
     * start() and by default retries a timeout once.
     */
    public void add(final CacheRequest request) {
        executor.execute(() -> {
            VolleyError error = null;
            String body = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setConnectTimeout(2500);
                connection.setReadTimeout(2500);
                // This only sets HttpURLConnection's own cache, while Volley keeps a disk cache of
                // its own.
                connection.setUseCaches(request.shouldCache);
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    error = new VolleyError(new NetworkResponse(status));
                } else {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        // Always UTF-8, where Volley's StringRequest takes the charset from the
                        // Content-Type header.
                        body = out.toString("UTF-8");
                    }
                }
                connection.disconnect();
            } catch (MalformedURLException e) {
                RuntimeException cause = new RuntimeException("Bad URL " + request.url, e);
                error = new VolleyError(cause.toString());
                error.initCause(cause);
            } catch (SocketTimeoutException e) {
                error = new TimeoutError();
            } catch (Exception e) {
                error = new VolleyError(e.getMessage());
                error.initCause(e);
            }
            final VolleyError failure = error;
            final String answer = body;
            mainHandler.post(() -> {
                if (failure != null) {
                    request.deliverError(failure);
                    return;
                }
                try {
                    request.deliverResponse(answer);
                } catch (Exception e) {
                    VolleyError parseError = new VolleyError(e.getMessage());
                    parseError.initCause(e);
                    request.deliverError(parseError);
                }
            });
        });
    }
}
