/*
 * Task run for a DelayedStatePresenter: calls scheduleHide and hide(false) on the presenter's
 * eventHost, then sets delayedStateLive to TRUE. It needs eventHost, which release clears.
 */
package app.cast;

public final class DelayedStateRunnable implements Runnable {
    public final DelayedStatePresenter presenter;

    public DelayedStateRunnable(DelayedStatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        DelayedStatePresenter presenter = this.presenter;
        presenter.eventHost.scheduleHide();
        presenter.eventHost.hide(false);
        presenter.delayedStateLive.k(Boolean.TRUE);
    }
}
