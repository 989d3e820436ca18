/*
 * Installs itself as the container's only hierarchy listener and keeps a reference to the latest
 * WebView added as a direct child. It forgets that reference when the same view is removed.
 */
package ads.ima;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewTracker implements ViewGroup.OnHierarchyChangeListener {
    public final ViewGroup container;
    public final int layerType;
    public WebView webView;

    public WebViewTracker(ViewGroup viewGroup, int layerType) {
        this.container = viewGroup;
        this.layerType = layerType;
        viewGroup.setOnHierarchyChangeListener(this);
    }

    @Override
    public final void onChildViewAdded(final View view, final View view2) {
        if (view2 instanceof WebView) {
            // Force software rendering for the added WebView in this mode.
            if (this.layerType == 16) {
                view2.setLayerType(1, null);
            }
            // A second WebView replaces the reference, after which removing the first one no
            // longer clears it.
            this.webView = (WebView)view2;
        }
    }

    @Override
    public final void onChildViewRemoved(final View view, final View view2) {
        if (view2 == this.webView) {
            this.webView = null;
        }
    }

}
