package app.analytics;

import androidx.fragment.app.FragmentActivity;

/**
 * The JavaScript bridge a Piano template gets for its login requests, bound to the activity that shows it.
 */
public final class LoginBridge {
    /**
     * Set once by the constructor and never replaced.
     */
    public final FragmentActivity activity;

    public LoginBridge(FragmentActivity activity) {
        this.activity = activity;
    }
}
