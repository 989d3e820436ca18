package runnables;

import app.ui.handlers.AccountCreationApiCallback;

/**
 * Suite d'un rappel réussi, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
 */
public final class ResultRunnable implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public ResultRunnable(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (a) {
            case 3:
                // Compte créé avec Google : l'utilisateur est déjà celui de la session.
                ((AccountCreationApiCallback) b).activity.afficherCompteCree();
                return;
        }
    }
}
