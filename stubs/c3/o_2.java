// Stand-in for AndroidX's HtmlCompat under its obfuscated name (c3.o_2): e is fromHtml in legacy
// mode.
package c3;

import android.text.Html;
import android.text.Spanned;

public final class o_2 {
    private o_2() {
    }

    public static Spanned e(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
