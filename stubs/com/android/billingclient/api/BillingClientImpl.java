// Stand-in for Play Billing's BillingClientImpl (also reached as a_2). There is no Play Store here: the
// client connects at once, knows every product asked for (see ProductDetails), and nobody has bought
// anything: the purchase list is empty and a purchase flow ends as cancelled by the user. Only a test's own
// call to definirAchatPourTests sets a purchase.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import achats.EcouteurAchats;
import hooks.BillingListener;
import k3.j_2;

public class BillingClientImpl {
    /** The purchase a test set; null in every run. */
    private static Purchase achatPourTests;

    /** Library version sent with requests. */
    public final String c = "7.1.1";
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Context f;
    public final j_2 g = new j_2();
    /** Supported features: subscriptions (j), extra params (I), multi-item (O), ProductDetails (P), offer tokens (M), package names (N). */
    public boolean j = true;
    public boolean I = true;
    public boolean K = true;
    public boolean M = true;
    public boolean N = true;
    public boolean O = true;
    public boolean P = true;
    /** Alternative billing enabled. */
    public boolean T;

    private final EcouteurAchats ecouteur;
    private ExecutorService executeur;
    private boolean pret;

    public BillingClientImpl(Context context, EcouteurAchats ecouteur) {
        this.f = context;
        this.ecouteur = ecouteur;
    }

    /** Tests only: sets (or clears, with null) the one purchase the user holds. */
    public static void definirAchatPourTests(Purchase achat) {
        achatPourTests = achat;
    }

    /** The user's purchases: none, unless a test set one. */
    public static List<Purchase> achats() {
        ArrayList<Purchase> achats = new ArrayList<>();
        if (achatPourTests != null) {
            achats.add(achatPourTests);
        }
        return achats;
    }

    /** Connects to the (absent) store: always succeeds. */
    public final BillingResult startConnection() {
        // Always connects at once and returns OK, unlike Play Billing, which binds to the Play
        // Store service and reports the outcome to a listener later.
        executeur = Executors.newSingleThreadExecutor();
        pret = true;
        return f_2.ok;
    }

    public final void endConnection() {
        pret = false;
        if (executeur != null) {
            executeur.shutdownNow();
        }
    }

    /** Acknowledges a purchase; the answer comes on the main thread. */
    public final void acknowledgePurchase(String purchaseToken, BillingListener listener) {
        BillingResult result = !pret ? f_2.j : purchaseToken == null || purchaseToken.isEmpty()
                ? f_2.resultat(5, "Purchase token must be set") : f_2.ok;
        d.post(() -> listener.b(result));
    }

    /** Is the client connected. */
    public final boolean T() {
        return pret;
    }

    /** The handler for answers. */
    public final Handler U() {
        return d;
    }

    /** Reports a purchase flow's result, without purchases, to the purchases listener. */
    public final void V(BillingResult result) {
        d.post(() -> ecouteur.traiterAchats(result, null));
    }

    /** Hands the purchases to the purchases listener, as the store does after a purchase. */
    public final void livrerAchats(BillingResult result, List<Purchase> achats) {
        d.post(() -> ecouteur.traiterAchats(result, achats));
    }

    /** The result when a request could not be started. */
    public final BillingResult W() {
        return f_2.j;
    }

    /**
     * Runs a request in the background; if it has not ended after the timeout, it is cancelled and
     * onTimeout runs on the handler. Null if the request could not be started.
     */
    public final Future Y(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executeur == null) {
            return null;
        }
        try {
            Future future = executeur.submit(request);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, (long) (timeoutMillis * 0.95d));
            }
            return future;
        } catch (RejectedExecutionException e) {
            return null;
        }
    }
}
