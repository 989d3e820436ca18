// Stands in for ExoPlayer's com.google.android.exoplayer2.video.PlaceholderSurface: a surface nothing is
// drawn on, held by a player while another one has the view.
package com.google.android.exoplayer2.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class PlaceholderSurface extends Surface {
    private PlaceholderSurface() {
        super(new SurfaceTexture(0));
    }

    /**
     * The secure flag is ignored here.
     */
    public static PlaceholderSurface newInstanceV17(Context context, boolean secure) {
        return new PlaceholderSurface();
    }
}
