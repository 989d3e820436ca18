// Stand-in for Google Mobile Ads' AdManagerAdView (obfuscated e5.a_2): no ad service here, so
// loading (a) reports that no ad was found.
package e5;

import android.content.Context;
import android.widget.FrameLayout;

public final class a_2 extends FrameLayout {
    private d5.c_2 listener;

    public a_2(Context context) {
        super(context);
    }

    /**
     * Unlike AdManagerAdView, keeps no sizes.
     */
    public void setAdSize(d5.f_2 size) {
    }

    public void setAdSizes(d5.f_2... sizes) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(d5.c_2 listener) {
        this.listener = listener;
    }

    public void a(d5.e_2 request) {
        if (listener != null) {
            listener.d(new d5.j_2());
        }
    }
}
