// Stand-in for AndroidX's AppCompatImageButton under its obfuscated name
// (androidx.appcompat.widget.o_2): the framework ImageButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class o_2 extends ImageButton {
    public o_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
