package androidx.lifecycle;

import app.cast.BaseControlsPresenter;
import app.ui.handlers.AbonnezVousErrorConsumer;
import app.ui.handlers.PurchaseCallback;

/**
 * The kind passed in picks the branch in run, and target must have the type that branch casts it
 * to: 4 opens the settings menu presenter, 5 shows the purchase error on the subscription screen.
 */
public final class t_2 implements Runnable {
    public final int kind;
    public final Object target;

    public t_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds other than 4 and 5 make run do nothing, whatever target holds.
        switch (this.kind) {
            case 4:
                ((BaseControlsPresenter) this.target).updateVisibility(Boolean.TRUE);
                return;
            case 5:
                PurchaseCallback purchaseCallback = (PurchaseCallback) this.target;
                // A new consumer is built on each run, bound to the callback's activity, and is
                // handed null rather than an error.
                new AbonnezVousErrorConsumer(purchaseCallback.activity).accept(null);
                return;
            default:
                return;
        }
    }
}
