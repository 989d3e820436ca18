package androidx.appcompat.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit la vue et l'action.
 */
public final class r2_2 implements Runnable {
    public final Object a;
    public final int b;

    public r2_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 8:
                // Échec du rechargement des sections : l'indicateur de rafraîchissement s'arrête.
                ((SwipeRefreshLayout) a).setRefreshing(false);
                return;
        }
    }
}
