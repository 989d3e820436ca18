// Stand-in for the PhotoView library's zoomable image view (com.github.chrisbanes.photoview): an
// ImageView without zoom; a tap on it reaches the photo tap listener.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(final OnPhotoTapListener listener) {
        // Reports the centre, 0.5 and 0.5, not where the tap landed.
        setOnClickListener(v -> listener.onPhotoTap(PhotoView.this, 0.5f, 0.5f));
    }
}
