/*
 * Runs one of three actions chosen by ordinal, reading its four untyped arguments with casts that
 * depend on that ordinal. Ordinal 0 hands a web view load to the main thread. Ordinal 1 passes a
 * product and then a pricing phase to two callbacks. Every other value dispatches an event to
 * listeners. If the ordinal and the argument types do not match, the error shows only when run
 * executes, as a ClassCastException.
 */
package app.ui.cards;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.analytics.PianoTracker;
import app.events.EventDispatcher;
import callback.ResultCallback;
import com.android.billingclient.api.ProductDetails;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import parser.ParsedEvent;

import java.util.Set;

/**
 * Runnable shared by several call sites; {@code ordinal} selects the action to run.
 */
public final class TaskRunnable implements Runnable {
    public final int ordinal;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * ordinal comes last in the parameters but decides how first to fourth are read.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int ordinal) {
        this.ordinal = ordinal;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.ordinal) {
            case 0: {
                // Loads the web view on the main thread
                WebViewLoader loader = (WebViewLoader) this.first;
                WebView view = (WebView) this.second;
                Emplacement emplacement = (Emplacement) this.third;
                PianoTracker tracker = (PianoTracker) this.fourth;
                // post returns at once; the load runs later on the main looper, whatever thread
                // called run.
                new Handler(Looper.getMainLooper()).post(new WebViewLoadTask(loader, view, emplacement, tracker));
                return;
            }
            case 1: {
                // Delivers a product and its pricing to their listeners
                ResultCallback productListener = (ResultCallback) this.first;
                ProductDetails product = (ProductDetails) this.second;
                ResultCallback pricingListener = (ResultCallback) this.third;
                ProductDetails.PricingPhase pricing = (ProductDetails.PricingPhase) this.fourth;
                // The product listener is called before the pricing listener.
                productListener.accept(product);
                pricingListener.accept(pricing);
                return;
            }
            default:
                ((EventDispatcher) this.first).dispatchToListeners((Enum) this.second, (Set) this.third, (ParsedEvent) this.fourth);
                return;
        }
    }
}
