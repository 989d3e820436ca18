package androidx.emoji2.text;

import app.toast.ToastManager;

import com.quatera.appmobile.activites.RappelConnexion;

/**
 * 5: the recovery email could not be sent, the dialog closes and the error is shown.
 */
public final class m_2 implements Runnable {
    public final Object a;
    public final int b;

    public m_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        // Only code 5 acts; a must be the callback holding the activity whose dialog closes.
        switch (b) {
            case 5:
                // The recovery email could not be sent.
                ((RappelConnexion) a).activite.dialogueRecuperation.dismiss();
                ToastManager.showSyncErrorToast();
                return;
        }
    }
}
