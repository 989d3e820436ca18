// Stand-in for AndroidX's androidx.lifecycle.viewmodel.CreationExtras: a map of extras.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public static final CreationExtras Empty = new CreationExtras() {};

    public final Map<Object, Object> extras = new LinkedHashMap<>();
}
