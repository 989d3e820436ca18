// Stand-in for the com.makeramen.roundedimageview.RoundedImageView widget: a plain ImageView (the
// rounded corners are not drawn). Obfuscated name the callers use: a, which reapplies the
// drawable's attributes after a change (nothing to reapply here).
package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        invalidate();
    }
}
