// Stand-in for AndroidX's androidx.appcompat.app.AlertDialog: the framework's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

/**
 * Extends the framework dialog, whereas AppCompat's extends AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
