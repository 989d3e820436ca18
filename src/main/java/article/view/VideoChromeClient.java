/*
 * Shows WebView full-screen video by laying the page's view over the window's decor view. The
 * system UI flags and requested orientation in force beforehand are saved, then restored when the
 * view is hidden. customView marks whether a full-screen view is showing, and customViewCallback
 * is told when it goes away.
 */
package article.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.quatera.appmobile.R;

public final class VideoChromeClient extends WebChromeClient {
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public final Activity activity;
    public int savedOrientation;
    public int savedSystemUiVisibility;

    public VideoChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    /**
     * Supplies the video poster image while a custom view is shown.
     */
    public final Bitmap getDefaultVideoPoster() {
        // A poster bitmap is supplied only while a full-screen view is showing; otherwise the
        // result is null.
        if (customView == null) {
            return null;
        }
        return BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_play_arrow_white_24dp);
    }

    @Override
    public final void onHideCustomView() {
        Activity activity = this.activity;
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
        customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        activity.setRequestedOrientation(savedOrientation);
        // This needs an earlier onShowCustomView; with no stored callback it throws
        // NullPointerException.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    @Override
    /**
     * Method called when WebKit wants a full screen video.
     */
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while a view is showing closes the current one and returns, so the new
        // view is not shown.
        if (customView != null) {
            onHideCustomView();
            return;
        }
        customView = view;
        Activity activity = this.activity;
        // The flags and orientation are saved before anything changes so that onHideCustomView can
        // restore them. The view is then added to the decor view with -1, -1, which is
        // MATCH_PARENT, so it covers the whole window; the decor view must be a FrameLayout or the
        // cast throws.
        savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        savedOrientation = activity.getRequestedOrientation();
        customViewCallback = callback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
