package fullscreen;

import android.app.Activity;
import android.os.Handler;

import app.fullscreen.FullscreenDelegates;

/**
 * Fullscreen state of one player: the activity it applies to, the current value, the handler
 * changes are posted to and the delegates that carry them out (null until set).
 */
public final class FullscreenState {
    public Activity target;
    /**
     * The value last set, which FullscreenUpdate does not read.
     */
    public boolean fullscreen;
    public final Handler handler;
    /**
     * While this is null, FullscreenUpdate does nothing.
     */
    public FullscreenDelegates delegates;

    public FullscreenState(Activity target, Handler handler) {
        this.target = target;
        this.handler = handler;
    }
}
