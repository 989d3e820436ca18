package tasks;

import app.toast.ToastManager;

import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.composantes.FavorisSection;

/**
 * 4: technical error on the breaking-news article, the dialog closes and the error is shown;
 * 5: the section's favourites counter updates.
 */
public final class DiscardAdBreakTask implements Runnable {
    public final Object a;
    public final int b;

    public DiscardAdBreakTask(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        // Codes other than 4 and 5 do nothing; a must match that case's type.
        switch (b) {
            case 4:
                // Technical error on the breaking-news article: the dialog closes.
                ((ActivitePrincipale.DonneeInitialeEventRecord) a).activite.progressDialog.dismiss();
                // The toast comes after the dismissal, so the error appears once the wait ends.
                ToastManager.showSyncErrorToast();
                return;
            case 5:
                // Favourites changed: the section's counter updates.
                ((FavorisSection) a).updateCount();
                return;
        }
    }
}
