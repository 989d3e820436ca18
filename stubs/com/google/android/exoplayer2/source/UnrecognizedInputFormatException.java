// Stands in for ExoPlayer's com.google.android.exoplayer2.source.UnrecognizedInputFormatException: thrown when no extractor reads a stream.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public class UnrecognizedInputFormatException extends IOException {
}
