/*
 * When b is called and AdBreakJson.isConnected reports no connection for the stored context, the
 * offline toast is shown; a always returns false.
 */
package article.view;

import app.util.AdBreakJson;

import app.toast.ToastManager;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class ContextDrawableRequestListener implements h4.f_2<Drawable> {

    public final Context context;

    /**
     * The Hilt fragment context wrapper is kept only as a plain Context for the connectivity
     * check.
     */
    public ContextDrawableRequestListener(ViewComponentManager.FragmentContextWrapper context) {
        this.context = context;
    }

    @Override
    public final boolean a(Object resource, i4.h_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final void b() {
        if (!AdBreakJson.isConnected(context)) {
            ToastManager.showOfflineToast();
        }
    }
}
