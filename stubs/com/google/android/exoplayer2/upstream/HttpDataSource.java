// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.HttpDataSource: only its failures, which
// the player's error mapping reads.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface HttpDataSource extends DataSource {

    class HttpDataSourceException extends IOException {
        public HttpDataSourceException(String message) {
            super(message);
        }
    }

    final class CleartextNotPermittedException extends HttpDataSourceException {
        public CleartextNotPermittedException(String message) {
            super(message);
        }
    }

    final class InvalidContentTypeException extends HttpDataSourceException {
        public InvalidContentTypeException(String contentType) {
            super("Invalid content type: " + contentType);
        }
    }

    /**
     * Keeps only the code, whereas ExoPlayer's also carries the response message, headers and
     * body.
     */
    final class InvalidResponseCodeException extends HttpDataSourceException {
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }
}
