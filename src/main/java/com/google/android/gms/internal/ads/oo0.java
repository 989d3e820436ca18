/*
 * Runnable that performs one of six deferred actions, chosen by the integer given at construction,
 * and casts b to the type that branch expects. Case 0 tears down a view holder, and case 4 empties
 * a registry under its lock and calls its follow-up methods. The remaining branches make a single
 * call or set a flag.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class oo0 implements Runnable {
    public final int a;
    public final Object b;

    public oo0(Object object, int switchVariable) {
        this.a = switchVariable;
        this.b = object;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                qo0 viewHolder = (qo0) this.b;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    viewHolder.getClass();
                    com.google.android.gms.common.internal.o_2.d("#008 Must be called on the main UI thread.");
                    View view = viewHolder.a;
                    // The view is removed from its parent only when that parent is a ViewGroup;
                    // otherwise the holder just drops its reference to it.
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(viewHolder.a);
                        }
                    }
                    zl0 controller = viewHolder.c;
                    if (controller != null) {
                        controller.w();
                    }
                    // References are cleared and d set to true after any controller has been
                    // notified, so the holder keeps no view, controller or b once this runs.
                    viewHolder.c = null;
                    viewHolder.a = null;
                    viewHolder.b = null;
                    viewHolder.d = true;
                    return;
                } catch (RemoteException e) {
                    z10.i("#007 Could not call remote method.", e);
                    return;
                }
            case 1:
                ((qq0) this.b).a();
                return;
            case 2:
                ((kh1) this.b).d();
                return;
            case 3:
                ((hq0) this.b).getClass();
                return;
            case 4:
                final h31 registry = (h31) this.b;
                // The four clears and the three follow-up calls run in one synchronized block on
                // the registry, so other code locking on it never sees a half-cleared state.
                synchronized (registry) {
                    registry.b.clear();
                    registry.a.clear();
                    registry.e.clear();
                    registry.d.clear();
                    registry.i();
                    registry.j();
                    registry.g();
                }
                return;
            default:
                // Every value other than 0 through 4 only sets X on the target to true.
                final wh2 target = (wh2) this.b;
                target.X = true;
        }
    }
}
