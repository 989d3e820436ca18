// Stand-in for Material's com.google.android.material.textfield.TextInputLayout: a vertical
// LinearLayout; f_2 is one of its callback interfaces (obfuscated), whose method no caller names.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface f_2 {
    }
}
