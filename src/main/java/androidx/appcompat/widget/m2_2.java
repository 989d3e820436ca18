package androidx.appcompat.widget;

import android.view.WindowManager;

import app.toast.ToastManager;
import app.toast.ToastShowListener;
import app.toast.WindowToast;

import com.quatera.appmobile.activites.ActivitePrincipale;

import player.bridge.ExoPlayerProvider;

/**
 * 6: functional error on the breaking-news article, the dialog closes and the error is shown;
 * 7: a toast's view enters the window; 8: the player's load requested by the page.
 */
public final class m2_2 implements Runnable {
    public final Object a;
    public final int b;

    public m2_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 6:
                // Functional error on the breaking-news article: the dialog closes.
                ((ActivitePrincipale.DonneeInitialeEventRecord) a).activite.progressDialog.dismiss();
                ToastManager.showSyncErrorToast();
                return;
            case 7: {
                // Toast ready: its view enters the window, and fades in once measured.
                WindowToast toast = (WindowToast) a;
                // The listener goes on before addView, so the first layout after adding is not
                // missed.
                toast.getView().addOnLayoutChangeListener(new ToastShowListener(toast));
                try {
                    // getSystemService(Class) needs API 23; any failure of addView is swallowed
                    // and the toast does not show.
                    toast.getContext().getSystemService(WindowManager.class).addView(toast.getView(), toast.getLayoutParams());
                } catch (Exception ignored) {
                }
                return;
            }
            case 8:
                // Load requested by the page, on the player's thread.
                ((ExoPlayerProvider) a).player.load();
                return;
        }
    }
}
