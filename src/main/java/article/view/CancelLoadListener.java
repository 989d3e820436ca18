/*
 * Cancels the fetch that AppUtils.loadArticle stored when its progress dialog is cancelled; if no
 * call is stored, it does nothing.
 */
package article.view;

import android.content.DialogInterface;

public final class CancelLoadListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        if (AppUtils.currentCall != null) {
            AppUtils.currentCall.cancel();
        }
    }
}
