// Stands in for Piano Composer's show-template action: keeps the controller, the activity and the inline view
// provider; drawing the template is a device here, so invoke shows nothing.
package app.webview;

import androidx.fragment.app.FragmentActivity;

import io.piano.android.composer.showtemplate.ShowTemplateController;

public class ShowTemplateAction {
    public final ShowTemplateController controller;
    public final FragmentActivity activity;
    public final InlineWebView inlineWebView;

    public ShowTemplateAction(ShowTemplateController controller, FragmentActivity activity, InlineWebView inlineWebView) {
        this.controller = controller;
        this.activity = activity;
        this.inlineWebView = inlineWebView;
    }

    public void invoke(boolean showNow) {
    }
}
