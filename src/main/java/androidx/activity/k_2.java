package androidx.activity;

import app.toast.ToastManager;
import app.ui.handlers.AccountCreationApiCallback;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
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
        switch (b) {
            case 5:
                // Erreur fonctionnelle à la création du compte avec Google.
                ((AccountCreationApiCallback) a).activity.dialogueChargement.dismiss();
                ToastManager.showSyncErrorToast();
                return;
        }
    }
}
