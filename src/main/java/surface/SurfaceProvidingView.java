package surface;

import android.view.Surface;

/**
 * A view the video is drawn on, handing out its surface.
 */
public interface SurfaceProvidingView {
    /**
     * The interface does not promise a non-null surface; implementations decide when one exists.
     */
    Surface getSurface();
}
