package androidx.activity;

import app.toast.ToastManager;
import app.ui.handlers.AccountCreationApiCallback;

/**
 * 5: functional error while creating the account with Google, the dialog closes and the error
 * is shown.
 */
public final class k_2 implements Runnable {
    public final Object a;
    public final int b;

    public k_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        // Only code 5 acts; a must be the account creation callback.
        switch (b) {
            case 5:
                // Functional error while creating the account with Google.
                ((AccountCreationApiCallback) a).activity.dialogueChargement.dismiss();
                ToastManager.showSyncErrorToast();
                return;
        }
    }
}
