// Stand-in for AndroidX's androidx.core.text.HtmlCompat.
package androidx.core.text;

import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
    public static final int FROM_HTML_MODE_LEGACY = 0;

    private HtmlCompat() {
    }

    public static Spanned fromHtml(String source, int flags) {
        // Needs API 24; AndroidX falls back below it.
        return Html.fromHtml(source, flags);
    }
}
