/*
 * Turns a WebVTT thumbnail track into time ranges and starts the image downloads. onResponse
 * builds one ThumbnailRange per cue, swaps the whole list into the cache in one assignment, then
 * fetches each distinct image URL on its own thread and posts the bitmap or the error back to the
 * main thread for the cache's callbacks.
 */
package androidx.fragment.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.google.android.exoplayer2.analytics.BitmapLoadCallback;
import com.google.android.exoplayer2.analytics.TrackAndErrorAdapter;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import loader.ThumbnailLoader;

import thumbnail.CropRect;
import thumbnail.ThumbnailCache;
import thumbnail.ThumbnailRange;

/**
 * Reads the thumbnails WebVTT track of the current item: each cue maps its time span (seconds) to
 * an image, optionally cut with "#xywh=x,y,w,h". Each image is loaded once into the cache.
 */
public final class b1_2 implements ThumbnailLoader.ResponseListener {
    public final Object a;

    public b1_2(Object cache) {
        this.a = cache;
    }

    @Override
    public final void onResponse(Object response) {
        final ThumbnailCache cache = (ThumbnailCache) this.a;
        String[] lines = ((String) response).split("\\r?\\n");
        ArrayList ranges = new ArrayList();
        ArrayList<String> keys = new ArrayList<>();
        // The loop stops one line early because a cue's image path is on the line after its timing
        // line, so a timing line that is the last line is skipped.
        for (int i = 0; i < lines.length - 1; i++) {
            if (!lines[i].contains("-->")) {
                continue;
            }
            String[] times = lines[i].split("-->");
            String target = lines[i + 1].trim();
            CropRect crop = null;
            int hash = target.indexOf("#xywh=");
            if (hash >= 0) {
                // Offset 6 skips the "#xywh=" marker: "sprite.jpg#xywh=0,90,160,90" gives left 0,
                // top 90, width 160, height 90 and target "sprite.jpg"; fewer than four numbers
                // throws out of onResponse.
                String[] xywh = target.substring(hash + 6).split(",");
                crop = new CropRect();
                crop.left = Integer.parseInt(xywh[0].trim());
                crop.top = Integer.parseInt(xywh[1].trim());
                crop.width = Integer.parseInt(xywh[2].trim());
                crop.height = Integer.parseInt(xywh[3].trim());
                target = target.substring(0, hash);
            }
            // Image paths are relative to the track's own URL.
            String key = target.contains("://") ? target : resolve(cache.currentUrl, target);
            // The end timestamp keeps only its first whitespace-separated token, so cue settings
            // after it are dropped.
            ranges.add(new ThumbnailRange(seconds(times[0]), seconds(times[1].trim().split("\\s")[0]), crop, key));
            if (!keys.contains(key)) {
                keys.add(key);
            }
        }
        cache.ranges = ranges;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        for (final String key : keys) {
            new Thread(() -> {
                try (InputStream in = new URL(key).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // A stream that does not decode gives a null bitmap, and then neither callback
                    // is called.
                    if (bitmap != null) {
                        mainHandler.post(() -> new BitmapLoadCallback(0, cache, key).onResponse(bitmap));
                    }
                } catch (Exception e) {
                    // A thumbnail that fails to load is not shown; its error listener logs it.
                    mainHandler.post(() -> new TrackAndErrorAdapter(0, cache, key).onError(new VolleyError(e.getMessage())));
                }
            }).start();
        }
    }

    /**
     * A path starting with "/" keeps the base only up to the first slash after its "://", the host
     * root; any other path replaces the base's last segment.
     */
    private static String resolve(String base, String path) {
        return path.startsWith("/") ? base.substring(0, base.indexOf('/', base.indexOf("://") + 3)) + path
                : base.substring(0, base.lastIndexOf('/') + 1) + path;
    }

    /**
     * Folds the colon-separated parts base 60: "01:02:03.500" gives (1*60+2)*60+3.5 = 3723.5
     * seconds, and "02.000" gives 2.0.
     */
    private static double seconds(String timestamp) {
        double total = 0;
        for (String part : timestamp.trim().split(":")) {
            total = total * 60 + Double.parseDouble(part);
        }
        return total;
    }
}
