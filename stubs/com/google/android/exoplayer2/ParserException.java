// Stands in for ExoPlayer's com.google.android.exoplayer2.ParserException: thrown when media data is malformed.
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
