// Stand-in for Material's SideSheetBehavior: keeps the sheet's state (s sets it; t sets it and
// shows the sheet view, hiding it for state 5, hidden). o is the sheet view.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> o;
    private int state = 5;

    public void s(int state) {
        this.state = state;
    }

    public void t(int state, View view, boolean animate) {
        this.state = state;
        view.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
    }
}
