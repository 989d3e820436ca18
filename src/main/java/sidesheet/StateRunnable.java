/*
 * Applies a stored state to either a side sheet or a player view, chosen by kind. StateSetter
 * creates kind 0 so the change can wait for a pending layout.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import playerview.PlayerView;

public final class StateRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final int state;

  public StateRunnable(int state, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.state = state;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    int state = this.state;
    Object target = this.target;
    // Kind 0 expects a SideSheetBehavior target. Any other kind expects a PlayerView and uses
    // state as a View visibility value.
    switch (kind) {
      case 0:
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
        View view = (View) sideSheetBehavior.o.get();
        // If the referenced sheet view is gone when this runs, nothing happens.
        if (view != null) {
          sideSheetBehavior.t(state, view, false);
        }
        return;
      default:
        PlayerView playerView = (PlayerView) target;
        View controls = playerView.controls;
        if (controls != null) {
          controls.setVisibility(state);
          return;
        }
        return;
    }
  }
}
