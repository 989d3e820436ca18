// Stand-in for Glide's CustomTarget under its obfuscated name (i4.c_2).
package i4;

import android.graphics.drawable.Drawable;

public abstract class c_2 implements h_2 {
    @Override
    public void l(Drawable errorDrawable) {
    }
}
