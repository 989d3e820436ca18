// Stand-in for the PhotoView library's OnPhotoTapListener: x and y are the tap's position as a
// fraction of the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
