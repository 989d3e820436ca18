// Stand-in for AndroidX's androidx.core.widget.TintableCompoundDrawablesView.
package androidx.core.widget;

import android.content.res.ColorStateList;

/**
 * AndroidX's also declares the getter and tint-mode methods.
 */
public interface TintableCompoundDrawablesView {
    void setSupportCompoundDrawablesTintList(ColorStateList tint);
}
