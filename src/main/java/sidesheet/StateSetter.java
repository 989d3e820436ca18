/*
 * View command that moves a SideSheetBehavior to a requested state. It applies the state at once,
 * or after a pending layout by posting a kind-0 StateRunnable to the sheet view.
 */
package sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import commands.ViewCommand;

import strings.AdPositions;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import viewcore.ViewHelper;
import viewcore.ViewState;

public final class StateSetter implements ViewCommand {
  public final SideSheetBehavior behavior;
  public final int state;

  public StateSetter(SideSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final boolean perform(View view) {
    SideSheetBehavior sideSheetBehavior = this.behavior;
    // Fails with a NullPointerException when no behavior was given.
    sideSheetBehavior.getClass();
    int state = this.state;
    // States 1 and 2 are refused with an IllegalArgumentException naming DRAGGING or SETTLING.
    if (state == 1 || state == 2) {
      throw new IllegalArgumentException(AdPositions.concat(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }
    Reference reference = sideSheetBehavior.o;
    // With no sheet view yet, the state goes straight to s, because the runnable needs the view.
    if (reference == null || reference.get() == null) {
      sideSheetBehavior.s(state);
    } else {
      View sheetView = (View) sideSheetBehavior.o.get();
      StateRunnable runnable = new StateRunnable(state, 0, sideSheetBehavior);
      ViewParent parent = sheetView.getParent();
      // While a layout is pending, settle only after it has run.
      boolean postToView = false;
      if (parent != null && parent.isLayoutRequested()) {
        WeakHashMap<View, ViewState> viewStates = ViewHelper.viewStates;
        // A detached view is not posted to, so it falls through to running now.
        if (ViewHelper.api.isAttached(sheetView)) {
          postToView = true;
        }
      }
      if (postToView) {
        sheetView.post(runnable);
      } else {
        runnable.run();
      }
    }
    // Always reports the command as handled, whichever path ran.
    return true;
  }
}
