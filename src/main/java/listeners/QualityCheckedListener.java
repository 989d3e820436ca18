package listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

/**
 * A tap on a gallery photo shows or hides the panel with its credits and caption.
 */
public final class QualityCheckedListener implements OnPhotoTapListener {
    public final FrameLayout panel;

    public QualityCheckedListener(FrameLayout panel) {
        this.panel = panel;
    }

    @Override
    public final void onPhotoTap(ImageView view, float x, float y) {
        // Toggles between VISIBLE and GONE, so an INVISIBLE panel becomes VISIBLE. GONE also frees
        // the space the panel took.
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
