package pip;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;

/**
 * Picture-in-picture for the player's activity: whether the device offers it, and the request
 * to enter it.
 */
public final class PlayWhenReadyGate {
    public final Activity activity;

    public PlayWhenReadyGate(Activity activity) {
        this.activity = activity;
    }

    public final boolean supportsPip() {
        // This reads the activity without a null check, so it needs a non-null activity.
        return activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
    }

    /**
     * Asks the activity to enter picture-in-picture, on API 26 and above with support.
     */
    public final void trigger() {
        // The null and API 26 checks come first, since PictureInPictureParams exists only from API
        // 26 and supportsPip needs an activity.
        if (activity != null && Build.VERSION.SDK_INT >= 26 && supportsPip()) {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }
}
