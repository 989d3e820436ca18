// Stand-in for the player library's WebVTT decoder (renamed r5.WebvttParser): only its shared read buffer is used.
package r5;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class WebvttParser {
    public final ParsableByteArray buffer = new ParsableByteArray();
}
