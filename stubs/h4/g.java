// Stand-in for Glide's RequestOptions under its obfuscated name (h4.g): o sets the downsampling
// strategy and the transformation applied to the decoded bitmap.
package h4;

import android.graphics.Bitmap;

public class g {
    public q3.k_2<Bitmap> transformation;

    /**
     * The strategy and onlyScale are ignored here, unlike Glide.
     */
    public g o(z3.j_2 strategy, q3.k_2<Bitmap> transformation, boolean onlyScale) {
        this.transformation = transformation;
        return this;
    }
}
