/*
 * Holds a main-thread Handler and a DelayedStateRunnable that, when run, hands the controls to the
 * auto-hider and sets delayedStateLive. detach removes any pending run of that task. The base
 * release calls detach, so the task is removed before this class drops the handler and the
 * auto-hider.
 */
package app.cast;

import android.os.Handler;
import android.os.Looper;

import app.events.SeekEventDispatcher;
import app.player.bridge.PlayerEventListener;

import app.config.PlayerConfig;

import controls.ControlsAutoHider;

/**
 * Presenter holding a delayed task that hands the controls back to the auto-hider.
 */
public final class DelayedStatePresenter extends BaseControlsPresenter {

    public final PlayerEventListener pipeline;
    public final androidx.lifecycle.q_2<Boolean> delayedStateLive;
    public final DelayedStateRunnable delayedStateTask;
    public Handler handler;
    public ControlsAutoHider eventHost;

    public DelayedStatePresenter(PlayerEventListener pipeline, ControlsAutoHider eventHost, SeekEventDispatcher controls) {
        super(controls);
        this.delayedStateTask = new DelayedStateRunnable(this);
        this.delayedStateLive = new androidx.lifecycle.q_2<>();
        this.pipeline = pipeline;
        this.eventHost = eventHost;
        // Bound to the main looper, so the task runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void attach(PlayerConfig config) {
        super.attach(config);
    }

    @Override
    public final void detach() {
        super.detach();
        Handler handler = this.handler;
        // The handler is null after release, and then there is nothing left to cancel.
        if (handler != null) {
            handler.removeCallbacks(delayedStateTask);
        }
    }

    @Override
    public final void release() {
        super.release();
        this.handler = null;
        this.eventHost = null;
    }
}
