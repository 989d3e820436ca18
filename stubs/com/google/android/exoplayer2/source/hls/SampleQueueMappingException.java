// Stands in for ExoPlayer's com.google.android.exoplayer2.source.hls.SampleQueueMappingException: thrown when an HLS track can't be mapped.
package com.google.android.exoplayer2.source.hls;

import java.io.IOException;

public final class SampleQueueMappingException extends IOException {
}
