package androidx.appcompat.widget;

import app.toast.ToastManager;

import com.quatera.appmobile.activites.ReglagesRappel;

/**
 * 11: technical error on sign-out, the dialog closes and the error is shown.
 */
public final class q2_2 implements Runnable {
    public final Object a;
    public final int b;

    public q2_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        // Only code 11 acts; a must be the sign-out callback holding the settings screen.
        switch (b) {
            case 11:
                // Technical error on sign-out: the dialog closes and the error is shown.
                ((ReglagesRappel) a).reglages.progressDialog.dismiss();
                ToastManager.showSyncErrorToast();
                return;
        }
    }
}
