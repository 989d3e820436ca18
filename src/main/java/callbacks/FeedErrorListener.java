/*
 * Adapts the thumbnail loader's error callback to the related-feed reporter: each VolleyError is
 * passed unchanged to onVolleyError.
 */
package callbacks;

import com.android.volley.VolleyError;

import loader.ThumbnailLoader;

import related.RelatedErrorReporter;

/**
 * Hands a failed related-feed request to its reporter.
 */
public final class FeedErrorListener implements ThumbnailLoader.ErrorListener {
    public final RelatedErrorReporter reporter;

    public FeedErrorListener(RelatedErrorReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onError(VolleyError error) {
        reporter.onVolleyError(error);
    }
}
