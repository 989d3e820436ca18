/*
 * Base for presenters that drive an auto-hide controller: reset schedules the controls' hide and
 * cancelPendingUpdate removes a pending hide runnable from the controller's handler. Both cast the
 * field to ControlsAutoHider and need it non-null, so neither may run after release.
 */
package app.cast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.events.SeekEventDispatcher;
import controls.ControlsAutoHider;
import controls.AutoHideController;

public abstract class CastBasePresenter extends BaseControlsPresenter {
  @Nullable
  public AutoHideController controller;

  public CastBasePresenter(@NonNull final SeekEventDispatcher seekEventDispatcher,
                           @NonNull final ControlsAutoHider controller) {
    super(seekEventDispatcher);
    this.controller = controller;
  }

  @Override
  public void release() {
    super.release();
    this.controller = null;
  }

  public final void reset() {
    ((ControlsAutoHider) this.controller).scheduleHide();
  }

  public final void cancelPendingUpdate() {
    final ControlsAutoHider controller = (ControlsAutoHider) this.controller;
    final Runnable hideTask = controller.hideRunnable;
    if (hideTask != null) {
      controller.handler.removeCallbacks(hideTask);
    }
  }
}
