// Stands in for ExoPlayer's com.google.android.exoplayer2.source.BehindLiveWindowException.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
