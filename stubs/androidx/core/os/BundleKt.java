// Stand-in for AndroidX core-ktx's bundleOf (androidx.core.os.BundleKt): a Bundle of the pairs,
// for the value types the callers pass.
package androidx.core.os;

import android.os.Bundle;

import java.io.Serializable;

import kotlin.Pair;

public final class BundleKt {
    private BundleKt() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(pair.getFirst(), null);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.getFirst(), (Serializable) value);
            } else {
                // Parcelables also land here, which AndroidX's bundleOf accepts.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + pair.getFirst() + "\"");
            }
        }
        return bundle;
    }
}
