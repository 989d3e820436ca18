package runnables;

import app.ui.handlers.AccountCreationApiCallback;

/**
 * 3: account created with Google, the account creation screen shows it.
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
        // Only code 3 does anything; b must then be an AccountCreationApiCallback.
        switch (a) {
            case 3:
                // Account created with Google: the user is already the session's user.
                ((AccountCreationApiCallback) b).activity.afficherCompteCree();
                return;
        }
    }
}
