package androidx.emoji2.text;

import app.toast.ToastManager;

import com.quatera.appmobile.activites.RappelConnexion;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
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
        switch (b) {
            case 5:
                // Le courriel de récupération n'a pas pu être envoyé.
                ((RappelConnexion) a).activite.dialogueRecuperation.dismiss();
                ToastManager.showSyncErrorToast();
                return;
        }
    }
}
