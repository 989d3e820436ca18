package fullscreen;

import android.content.pm.ActivityInfo;

/**
 * Applies a fullscreen change to the activity: landscape while fullscreen when the orientation
 * delegate forces it, the activity's own orientation otherwise.
 */
public final class FullscreenUpdate implements Runnable {
    public final FullscreenState state;
    public final boolean fullscreen;

    public FullscreenUpdate(FullscreenState state, boolean fullscreen) {
        this.state = state;
        this.fullscreen = fullscreen;
    }

    @Override
    public final void run() {
        // Without delegates, or when orientation is not forced, the activity's orientation is left
        // untouched.
        if (state.delegates == null || !state.delegates.orientationDelegate.forced) {
            return;
        }
        // UNSPECIFIED hands orientation back to the system when fullscreen ends.
        state.target.setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
