/*
 * Wraps a CardAdListener so that each callback reaches it while the ad frame's visibility follows
 * the result: m makes the frame visible and d hides it with GONE before passing on the error. A
 * null delegate is allowed, and every method then skips the forward.
 */
package article.view;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.cards.CardAdListener;

public final class AdListenerWrapper extends d5.c_2 {

    public final FrameLayout layout;
    /**
     * The field is typed as d5.c_2, so the CardAdListener given to the constructor must be a
     * subtype of it.
     */
    public final d5.c_2 delegate;

    public AdListenerWrapper(FrameLayout layout, CardAdListener delegate) {
        this.layout = layout;
        this.delegate = delegate;
    }

    @Override
    public final void a() {
        if (delegate != null) {
            delegate.a();
        }
    }

    @Override
    public final void d(d5.j_2 error) {
        layout.setVisibility(View.GONE);
        if (delegate != null) {
            delegate.d(error);
        }
    }

    @Override
    public final void h() {
        if (delegate != null) {
            delegate.h();
        }
    }

    @Override
    public final void m() {
        layout.setVisibility(View.VISIBLE);
        if (delegate != null) {
            delegate.m();
        }
    }

    @Override
    public final void n() {
        if (delegate != null) {
            delegate.n();
        }
    }

    @Override
    public final void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }
}
